package standin;

/**
 * The stand-in server's name jobs: featured names, the VIP check, recommended names, scoring and the six-tab analysis.
 */
final class Names {

    static void register() {
    }
}
