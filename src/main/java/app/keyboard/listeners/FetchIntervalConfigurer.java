/*
 * Configures Firebase Remote Config through one shared, stateless instance: given a settings
 * builder, it sets the minimum fetch interval to 3600 seconds, which is one hour. It returns Unit,
 * so it can be passed wherever Kotlin expects a one-argument settings block.
 */
package app.keyboard.listeners;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FetchIntervalConfigurer extends Lambda<Unit> implements Function1<FirebaseRemoteConfigSettings.Builder, Unit> {
    /**
     * Created once in the static initializer and shared by every caller, because the object holds
     * no state.
     */
    public static final FetchIntervalConfigurer INSTANCE;

    @Override
    public Unit invoke(FirebaseRemoteConfigSettings.Builder receiver) {
        FirebaseRemoteConfigSettings.Builder builder = receiver;
        Intrinsics.checkNotNullParameter(builder, "$receiver");
        builder.setMinimumFetchIntervalInSeconds(3600L);
        return Unit.INSTANCE;
    }

    public FetchIntervalConfigurer() {
        super(1);
    }

    static {
        FetchIntervalConfigurer fetchIntervalConfigurer = new FetchIntervalConfigurer();
        INSTANCE = fetchIntervalConfigurer;
    }
}
