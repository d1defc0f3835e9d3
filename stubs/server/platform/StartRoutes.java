// Stand-in platform paths of the app's start (GuideActivity): the upgrade check.
package platform;

class StartRoutes {
    static void register(PlatformServer s) {
        // OCR host courier/upgrade: no upgrade is due for any version.
        s.routes.put("/courier/upgrade", c -> PlatformServer.map(
                "errcode", 0, "errmsg", "ok",
                "data", PlatformServer.map("is_upgrade", false)));
    }
}
