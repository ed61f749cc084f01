/*
 * Binds one marketplace item record from JSON through Gson, holding listing, price, sales, author
 * and rating data in private fields keyed by @SerializedName. Only the item id can be read from
 * outside.
 */
package market.item;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MarketItem {

    @SerializedName("id")
    private Integer itemId;
    @SerializedName("name")
    private String name;
    @SerializedName("site")
    private String site;
    @SerializedName("url")
    private String url;
    @SerializedName("summary")
    private String summary;
    /**
     * The explicit null matches Java's default, so without a "tags" key the list stays null rather
     * than empty.
     */
    @SerializedName("tags")
    private List<String> tags = null;
    @SerializedName("published_at")
    private String publishedAt;
    /**
     * Integer, so a missing price reads as null, not 0.
     */
    @SerializedName("price_cents")
    private Integer priceCents;
    @SerializedName("number_of_sales")
    private Integer numberOfSales;
    @SerializedName("author_username")
    private String authorUsername;
    @SerializedName("author_url")
    private String authorUrl;
    @SerializedName("author_image")
    private String authorImage;
    @SerializedName("rating")
    private Integer rating;
    @SerializedName("rating_count")
    private Integer ratingCount;
    @SerializedName("trending")
    private Boolean trending;
    @SerializedName("classification")
    private String classification;
    @SerializedName("classification_url")
    private String classificationUrl;
    @SerializedName("updated_at")
    private String updatedAt;

    public Integer getItemId() {
        return itemId;
    }

}
