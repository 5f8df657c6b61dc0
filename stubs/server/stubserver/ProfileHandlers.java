// Stands in for the app's backend (no such server can be had): what a user's own pages list
// (their posts), computed from the shared state.
package stubserver;

final class ProfileHandlers {
    private ProfileHandlers() {
    }

    static void register(Router r, State s, Feed f) {
        // dynamicList: {id}, page, size, sort -> DynamicListInfo of the user's posts, newest first
        r.get("user/lives/user/{id}", req -> {
            req.user();
            return FeedHandlers.page(req, f.dynamicsBy(req.param("id")), d -> FeedHandlers.dynamicJson(s, d));
        });
    }
}
