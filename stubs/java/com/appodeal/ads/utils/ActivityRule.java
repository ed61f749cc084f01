// Stand-in for the Appodeal SDK (com.appodeal.ads.utils), which no registry serves: a rule naming
// an activity class, built with ActivityRule.Builder(name).build().
package com.appodeal.ads.utils;

public class ActivityRule {
    private final String activityName;

    ActivityRule(String activityName) {
        this.activityName = activityName;
    }

    public static class Builder {
        private final String activityName;

        public Builder(String activityName) {
            this.activityName = activityName;
        }

        public ActivityRule build() {
            return new ActivityRule(activityName);
        }
    }
}
