/*
 * Declares five form-encoded POSTs for agents and rights, each sending user_id. requestGetAgent
 * returns Observable and the rest return Single, each giving one parsed reply or an error. Three
 * calls parse AgentResponse.
 */
package ru.taltenia.data.network.api

import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import ru.taltenia.domain.entities.network.responses.get_agent.AgentResponse
import ru.taltenia.domain.entities.network.responses.get_right_request_by_qr.RightByQrResponse
import ru.taltenia.domain.entities.network.responses.send_cert_as_qr.SendByCodeResponse

interface EmployeeApi {

    @FormUrlEncoded
    @POST("get_agent.php")
    fun requestGetAgent(
        @Field("user_id") userId: String
    ): Observable<AgentResponse>

    @FormUrlEncoded
    @POST("get_agent_detail.php")
    fun requestGetAgentDetail(
        @Field("user_id") userId: String,
        @Field("agent_id") agentId: String
    ): Single<AgentResponse>

    /**
     * blocked, redeem and distribute are plain Strings, so the caller must supply whatever text
     * the server expects for each flag. All three are sent on every call.
     */
    @FormUrlEncoded
    @POST("update_agent.php")
    fun requestUpdateAgent(
        @Field("user_id") userId: String,
        @Field("agent_id") agentId: String,
        @Field("blocked") blocked: String,
        @Field("redeem") redeem: String,
        @Field("distribute") distribute: String
    ): Single<AgentResponse>

    /**
     * The reply reuses SendByCodeResponse, the type BalanceApi.sendByQr returns, and the agent is
     * named here rather than identified by id.
     */
    @FormUrlEncoded
    @POST("send_right_as_qr.php")
    fun requestGetRightAsQR(
        @Field("user_id") userId: String,
        @Field("agent_name") agentName: String
    ): Single<SendByCodeResponse>

    @FormUrlEncoded
    @POST("get_right_request_by_qr.php")
    fun requestGetRightRequestByQr(
        @Field("user_id") userId: String,
        @Field("qr_secret") qrSecret: String
    ): Single<RightByQrResponse>
}
