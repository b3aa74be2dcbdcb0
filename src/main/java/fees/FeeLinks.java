package fees;

public class FeeLinks {

    /** The fee schedule page; also the extra key under which the card PIN page gets its data. */
    public static final String FEES_URL = "https://mobile.exchange.example/fees";
}
