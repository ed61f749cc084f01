package market.item;

import com.google.gson.annotations.SerializedName;

public class MarketPurchase {

    @b("amount")
    private String amount;
    @b("license")
    private String license;
    @b("item")
    private MarketItem item;
    @b("buyer")
    private String buyer;
    @b("sold_at")
    private String soldAt;
    @b("code")
    private String code;
    @b("support_amount")
    private String supportAmount;
    /**
     * Typed Object, so any value is held without conversion. Callers must check its runtime type
     * before use.
     */
    @b("supported_until")
    private Object supportedUntil;

    public MarketItem getItem() {
        return item;
    }

}
