package standin;

/**
 * The stand-in server's tool jobs: dictionary, idioms, almanac, dreams, horoscopes, history today, Book of Songs.
 */
final class Tools {

    static void register() {
    }
}
