/*
 * Reports the build target as the fixed string "fabric", with no lookup or state.
 */
package architectury_inject_bluemap_viewer_common_459187527f2345b4a43f13eeea5180e7_1041c10a84fc544c844556f529d3dd66f1f2aa3dd4f64b2b42e09d025e9e9812bluemap_viewercommon03devjar;

@SuppressWarnings("unused")
public final class PlatformMethods_fabric {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
