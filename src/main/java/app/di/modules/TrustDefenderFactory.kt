/*
 * Provides a ProfilingTool backed by a new TmxSessionIdHolder and, as a side effect, sets up the
 * TrustDefender profiling library. Each get() builds a Config from the application context with a
 * 10-second timeout and location-service registration off. It then calls init on the shared
 * TrustDefender instance before returning the holder.
 */
package app.di.modules

import app.tmx.ProfilingTool
import app.tmx.TmxSessionIdHolder
import android.content.Context
import com.threatmetrix.TrustDefender.Config
import com.threatmetrix.TrustDefender.TrustDefender
import dagger.internal.Factory
import dagger.internal.Preconditions
import java.util.concurrent.TimeUnit
import javax.inject.Provider

public final class TrustDefenderFactory(
  public val module: AppModule2,
  public val contextProvider: Provider<Context>,
) : Factory<Any> {
  public override fun `get`(): Any {
    val context: Context = contextProvider.get()
    val tmxSessionIdHolder = TmxSessionIdHolder()
    val applicationContext: Context = context.applicationContext
    // ThreatMetrix profiling is initialized before the holder is handed out
    val config = Config()
      .setContext(applicationContext.applicationContext)
      .setOrgId("YOUR_ORG_ID")
      .setTimeout(10, TimeUnit.SECONDS)
      .setRegisterForLocationServices(false)
      .setFPServer("fp.server.example")
    // Runs on every get() call, so each new holder brings another init call on the same
    // TrustDefender singleton.
    TrustDefender.getInstance().init(config)
    return Preconditions.checkNotNull<ProfilingTool>(tmxSessionIdHolder,
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
