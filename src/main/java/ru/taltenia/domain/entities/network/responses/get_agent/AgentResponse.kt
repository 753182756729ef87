/*
 * Both properties are nullable lists of Employees, so a reply without "agent_status" or "balance"
 * leaves that property null after Gson parses it.
 */
package ru.taltenia.domain.entities.network.responses.get_agent

import com.google.gson.annotations.SerializedName

import ru.taltenia.domain.entities.BaseResponse
import ru.taltenia.domain.entities.network.responses.Employees

class AgentResponse(
    @SerializedName("agent_status")
    val agentStatus: List<Employees>?,
    @SerializedName("balance")
    val balance: List<Employees>?
): BaseResponse()
