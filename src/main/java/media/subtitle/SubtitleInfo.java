/*
 * Holds one subtitle search result, either bound by Gson from capitalized JSON keys or built
 * through the four-argument constructor. Getters read the stored strings, and toString yields the
 * language name.
 */
package media.subtitle;

import com.google.gson.annotations.SerializedName;

public class SubtitleInfo {
    @SerializedName("ZipDownloadLink")
    private String zipDownloadLink;

    public String getSubEncoding() {
        return subEncoding;
    }

    public String getInfoFormat() {
        return infoFormat;
    }

    public String getLanguageName() {
        return languageName;
    }

    public String getMovieReleaseName() {
        return movieReleaseName;
    }

    public String getSubFormat() {
        return subFormat;
    }

    public String getSubHd() {
        return subHd;
    }

    public String getSubFileName() {
        return subFileName;
    }

    /**
     * Fields declared after the getters still bind normally, because Gson matches keys by name and
     * not by declaration order.
     */
    @SerializedName("SubFileName")
    private String subFileName;

    @SerializedName("LanguageName")
    private String languageName;
    @SerializedName("MovieReleaseName")
    private String movieReleaseName;
    @SerializedName("IDMovieImdb")
    private String movieImdbId;
    @SerializedName("SubFormat")
    private String subFormat;
    @SerializedName("SubDownloadLink")
    private String subDownloadLink;
    @SerializedName("ISO639")
    private String languageCode;
    @SerializedName("SubEncoding")
    private String subEncoding;
    @SerializedName("InfoFormat")
    private String infoFormat;
    @SerializedName("SubHD")
    private String subHd;

    /**
     * Sets only the file name, release name, language name and zip link, in that parameter order.
     * On objects built this way every other field stays null, including subDownloadLink and
     * languageCode. With no no-argument constructor, Gson creates instances without running this
     * one and assigns fields by reflection.
     */
    public SubtitleInfo(String subFileName, String movieReleaseName, String languageName,
                        String zipDownloadLink) {
        this.subFileName = subFileName;
        this.movieReleaseName = movieReleaseName;
        this.languageName = languageName;
        this.zipDownloadLink = zipDownloadLink;
    }

    public String getZipDownloadLink() {
        return zipDownloadLink;
    }

    /**
     * Yields languageName, which is null for objects bound from JSON that lack "LanguageName".
     */
    @Override
    public String toString() {
        return languageName;
    }
}
