/*
 * Part of the back end's replacement (see StubServer): the mine tab's system (com.bribetor.mainmodule.mine.http.Api).
 */
package stubserver;

final class MineApi {

    static void register(StubServer server) {
    }
}
