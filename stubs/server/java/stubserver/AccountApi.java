/*
 * Part of the back end's replacement (see StubServer): accounts: log in, register, passwords, tickets, tokens, SMS codes, identity server, face comparison (baselib and loginmodule http).
 */
package stubserver;

final class AccountApi {

    static void register(StubServer server) {
    }
}
