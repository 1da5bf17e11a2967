package components;

/**
 * The vendor screen's name for the component: it hands on DaggerComponentBuilder's builder, whose
 * inject fills the vendor screen too.
 */
public final class VendorComponentBuilder {
    private VendorComponentBuilder() {
    }

    public static DaggerComponentBuilder.Builder builder() {
        return DaggerComponentBuilder.builder();
    }
}
