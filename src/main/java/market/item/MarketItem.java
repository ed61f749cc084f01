package market.item;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Holds one listing, and only the item id is exposed. Every field is a reference or boxed type, so
 * getItemId() may return null.
 */
public class MarketItem {

    @b("id")
    private Integer itemId;
    @b("name")
    private String name;
    @b("site")
    private String site;
    @b("url")
    private String url;
    @b("summary")
    private String summary;
    @b("tags")
    private List<String> tags = null;
    @b("published_at")
    private String publishedAt;
    @b("price_cents")
    private Integer priceCents;
    @b("number_of_sales")
    private Integer numberOfSales;
    @b("author_username")
    private String authorUsername;
    @b("author_url")
    private String authorUrl;
    @b("author_image")
    private String authorImage;
    @b("rating")
    private Integer rating;
    @b("rating_count")
    private Integer ratingCount;
    @b("trending")
    private Boolean trending;
    @b("classification")
    private String classification;
    @b("classification_url")
    private String classificationUrl;
    @b("updated_at")
    private String updatedAt;

    public Integer getItemId() {
        return itemId;
    }

}
