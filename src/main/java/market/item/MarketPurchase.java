/*
 * Binds a purchase record from JSON through Gson and nests the bought item as a MarketItem under
 * "item". getItem is the only accessor and returns null when that key is absent.
 */
package market.item;

import com.google.gson.annotations.SerializedName;

public class MarketPurchase {

    @SerializedName("amount")
    private String amount;
    @SerializedName("license")
    private String license;
    @SerializedName("item")
    private MarketItem item;
    @SerializedName("buyer")
    private String buyer;
    @SerializedName("sold_at")
    private String soldAt;
    @SerializedName("code")
    private String code;
    @SerializedName("support_amount")
    private String supportAmount;
    @SerializedName("supported_until")
    private Object supportedUntil;

    public MarketItem getItem() {
        return item;
    }

}
