/*
 * Serves the app's bundled scripts and JSON settings to the Titanium runtime out of one shared
 * byte blob. A static table maps each asset path to an offset and length inside that blob.
 * readAsset looks up a path, has the runtime's TiVerify class decode that slice through
 * reflection, and returns the result as a String. getAssetPaths exposes the table's keys. Both
 * static fields are built when the class loads, and readAsset checks for an attached debugger in
 * production deploys before serving anything.
 */
package com.quavitix.apps.sonicwest;

import android.os.Debug;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;

public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt {
    /**
     * ISO-8859-1 turns each character of the source string into exactly one byte, so character
     * positions and byte offsets in the table below line up.
     */
    private static final byte[] assetsBytes =  Charset.forName("ISO-8859-1").encode(initAssetsBytes()).array();
    /**
     * The map is built once and wrapped as unmodifiable, so every caller shares the same fixed
     * path-to-range table.
     */
    private static final Map<String, Range> assets = initAssets();

    private static Map<String, Range> initAssets() {
        Map<String, Range> assets = new HashMap<String, Range>();
        // The ranges are laid end to end: each offset is the previous offset plus the previous
        // length, for example 0 + 112 = 112 and 112 + 640 = 752, so entries must keep this order
        // if sizes change.
        assets.put("alloy/CFG.js", new Range(0, 112));
        assets.put("alloy/dialogs.js", new Range(112, 640));
        assets.put("alloy/measurement.js", new Range(752, 1088));
        assets.put("alloy/moment/lang/en-au.js", new Range(1840, 1424));
        assets.put("alloy/moment/lang/en-ca.js", new Range(3264, 1408));
        assets.put("alloy/moment/lang/en-gb.js", new Range(4672, 1424));
        assets.put("alloy/moment/lang/nl.js", new Range(6096, 1664));
        assets.put("alloy/moment.js", new Range(7760, 86128));
        assets.put("app.js", new Range(93888, 3360));
        assets.put("alloy/backbone.js", new Range(97248, 23696));
        assets.put("alloy/constants.js", new Range(120944, 6656));
        assets.put("alloy/controllers/BaseController.js", new Range(127600, 3536));
        assets.put("alloy/controllers/audiorecorder.js", new Range(131136, 35104));
        assets.put("alloy/controllers/index.js", new Range(166240, 79728));
        assets.put("alloy/controllers/index_audioplayer_and_soundplayershadow.js", new Range(245968, 17984));
        assets.put("alloy/controllers/index_soundplayer.js", new Range(263952, 17728));
        assets.put("alloy/controllers/login.js", new Range(281680, 18192));
        assets.put("alloy/controllers/oauthorizer.js", new Range(299872, 4416));
        assets.put("alloy/controllers/recordingtableviewrow.js", new Range(304288, 1728));
        assets.put("alloy/models/Audiorecording.js", new Range(306016, 1840));
        assets.put("alloy/models/Collection.js", new Range(307856, 1872));
        assets.put("alloy/models/Listing.js", new Range(309728, 1584));
        assets.put("alloy/models/Quavitix.js", new Range(311312, 1616));
        assets.put("alloy/models/User.js", new Range(312928, 1600));
        assets.put("alloy/styles/audiorecorder.js", new Range(314528, 8928));
        assets.put("alloy/styles/index.js", new Range(323456, 16960));
        assets.put("alloy/styles/index_audioplayer_and_soundplayershadow.js", new Range(340416, 32));
        assets.put("alloy/styles/index_soundplayer.js", new Range(340448, 32));
        assets.put("alloy/styles/login.js", new Range(340480, 6912));
        assets.put("alloy/styles/oauthorizer.js", new Range(347392, 4720));
        assets.put("alloy/styles/recordingtableviewrow.js", new Range(352112, 4528));
        assets.put("alloy/sync/localStorage.js", new Range(356640, 1536));
        assets.put("alloy/sync/properties.js", new Range(358176, 1472));
        assets.put("alloy/sync/sql.js", new Range(359648, 9824));
        assets.put("alloy/underscore.js", new Range(369472, 26240));
        assets.put("alloy/widget.js", new Range(395712, 1024));
        assets.put("alloy/widgets/input-materialdesign/controllers/widget.js", new Range(396736, 7584));
        assets.put("alloy/widgets/input-materialdesign/styles/widget.js", new Range(404320, 4784));
        assets.put("alloy/widgets/layeritem/controllers/widget.js", new Range(409104, 5296));
        assets.put("alloy/widgets/layeritem/styles/widget.js", new Range(414400, 6176));
        assets.put("alloy/widgets/sh.checkbox/controllers/widget.js", new Range(420576, 3040));
        assets.put("alloy/widgets/sh.checkbox/styles/widget.js", new Range(423616, 4224));
        assets.put("alloy/widgets/spacer/controllers/widget.js", new Range(427840, 1184));
        assets.put("alloy/widgets/spacer/styles/widget.js", new Range(429024, 3936));
        assets.put("alloy.js", new Range(432960, 9376));
        assets.put("functions.js", new Range(442336, 5344));
        assets.put("log.js", new Range(447680, 736));
        assets.put("moment.js", new Range(448416, 85888));
        assets.put("permissions.js", new Range(534304, 1120));
        assets.put("webviews/scripts/old_leaflet.markercluster.js", new Range(535424, 33952));
        // This is the last slice, ending at 569376 + 128 = 569504.
        assets.put("_app_props_.json", new Range(569376, 128));
        return Collections.unmodifiableMap(assets);
    }

    private static String initAssetsBytes() {
        // The encrypted asset data is a hidden resource that is not part of this project.
        return "";
    }

    @Override
    public String readAsset(String path) {
        TiApplication application = TiApplication.getInstance();
        boolean isProduction = false;
        if (application != null) {
            // Only the exact deploy type "production" counts. If there is no application instance,
            // the flag stays false and the debugger check is skipped.
            isProduction = "production".equals(application.getAppInfo().getDeployType());
        }
        // Refuse to serve assets to an attached debugger in production builds
        if (isProduction && Debug.isDebuggerConnected()) {
            Log.e("AssetCryptImpl", "Illegal State. Exit.");
            // The process is ended outright rather than returning, so no asset content is produced
            // while a debugger is attached.
            System.exit(1);
        }
        // A path missing from the table yields null rather than an empty string, so callers can
        // tell it apart from a real asset.
        Range r = assets.get(path);
        if (r == null) {
            return null;
        }
        // The decoded bytes use the platform default charset. If decoding failed, the empty array
        // gives an empty string here, not null.
        return new String(filterDataInRange(assetsBytes, r.offset, r.length));
    }

    @Override
    public String[] getAssetPaths() {
        // Paths come out in HashMap order, which is unspecified and may differ from the insertion
        // order above.
        return assets.keySet().toArray(new String[assets.size()]);
    }

    private static byte[] filterDataInRange(byte[] data, int start, int length) {
        try {
            // Decoding is delegated to the runtime's TiVerify class, looked up reflectively
            Class<?> verify = Class.forName("org.appcelerator.titanium.TiVerify");
            // The lookup needs the exact parameter types byte[], int and int. Any other signature
            // raises NoSuchMethodException and lands in the catch below.
            Method filterDataInRange = verify.getMethod("filterDataInRange", data.getClass(), Integer.TYPE, Integer.TYPE);
            return (byte[]) filterDataInRange.invoke(verify, data, start, length);
        } catch (Exception e) {
            Log.e("AssetCryptImpl", "Unable to load asset data.", e);
            return new byte[0];
        }
    }

    /**
     * Holds one asset's slice. The constructor takes offset first, then length, matching the calls
     * in initAssets even though the fields are declared in the opposite order.
     */
    private static class Range {
        int length;
        int offset;

        public Range(int offset, int length) {
            this.offset = offset;
            this.length = length;
        }
    }
}
