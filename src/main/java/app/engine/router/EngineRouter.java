/*
 * Routes PackageEngine calls by engine number to one of two backends built in the constructor: 1
 * goes to PackageDownloader and 5 to CoreEngine. Other engine numbers are dropped without calling
 * the listener or the callback, and install returns 0 for them.
 */
package app.engine.router;

import android.content.Context;

import app.game.sdk.download.DownloadHub;
import app.game.sdk.download.model.LoadParams;
import app.game.sdk.loader.flow.engine.host.EngineHost;
import app.engine.download.PackageDownloader;
import app.game.sdk.loader.flow.engine.pkg.impl.secondary.CoreEngine;

public class EngineRouter implements app.engine.api.PackageEngine {
    public final PackageDownloader packageDownloader;
    public final CoreEngine coreEngine;

    public EngineRouter(Context context, EngineHost host) {
        this.packageDownloader = new PackageDownloader(context, host);
        this.coreEngine = new CoreEngine(context, host);
    }

    @Override
    public long install(LoadParams params, app.engine.api.PackageEngine.DownloadListener listener) {
        // install reads the engine number from params.type, while the other methods take it as an
        // argument.
        int engine = params.type;
        if (engine == 1) {
            return packageDownloader.install(params, listener);
        }
        if (engine == 5) {
            return coreEngine.install(params, listener);
        }
        return 0;
    }

    @Override
    public void release(int engine, long appId) {
        if (engine == 1) {
            packageDownloader.release(engine, appId);
            return;
        }
        if (engine == 5) {
            // For engine 5, release cancels through the shared DownloadHub rather than through
            // CoreEngine.
            DownloadHub.Holder.INSTANCE.cancel(appId);
        }
    }


    @Override
    public void checkInstalled(int engine, long appId, String version, LoadCallback callback) {
        if (engine == 1) {
            packageDownloader.checkInstalled(engine, appId, version, callback);
            return;
        }
        if (engine == 5) {
            coreEngine.checkInstalled(engine, appId, version, callback);
        }
    }

    @Override
    public void reportProgress(int engine, String engineVersion, LoadToken loadToken) {
        if (engine == 1) {
            packageDownloader.reportProgress(engine, engineVersion, loadToken);
        } else if (engine == 5) {
            coreEngine.reportProgress(engine, engineVersion, loadToken);
        }
    }


}
