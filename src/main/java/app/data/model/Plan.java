package app.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A subscription plan from getPlans: what the plans screen shows (name, price, description) and
 * what the charge sends back (the plan's ids, name and duration in days).
 */
public class Plan implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("description")
    public String description;
    @SerializedName("price")
    public String price;
    @SerializedName("currency")
    public String currency;
    @SerializedName("pack_duration")
    public String packDuration;
    @SerializedName("stripe_plan_id")
    public String stripePlanId;
}
