package standin;

/**
 * The stand-in server's mine-tab jobs: VIP plans and orders (billing stand-in, always unpaid), points, feedback, updates and pages.
 */
final class Services {

    static void register() {
    }
}
