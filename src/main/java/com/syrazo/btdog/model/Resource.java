/*
 * Holds one download entry for a movie: its id, its movie's id, an access code, a definition
 * string, a download URL, a seed source code and that source's display name, each with a plain
 * getter and setter.
 */
package com.syrazo.btdog.model;

public class Resource {

    /**
     * Compared with SeedSource; it is the String "1", not an int, so a match has to be tested with
     * equals.
     */
    public static final String SEED_SOURCE_TYPE_BAIDU = "1";

    private int Id;
    private int MovieId;
    private String AccessCode;
    private String Definition;
    private String DownLodadUrl;
    private String SeedSource;
    /**
     * Starts as an empty string rather than null, unlike the other String fields, so its getter
     * returns non-null until a null is set.
     */
    private String SeedSourceName = "";

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getMovieId() {
        return MovieId;
    }

    public void setMovieId(int MovieId) {
        this.MovieId = MovieId;
    }

    public String getAccessCode() {
        return AccessCode;
    }

    public void setAccessCode(String AccessCode) {
        this.AccessCode = AccessCode;
    }

    public String getDefinition() {
        return Definition;
    }

    public void setDefinition(String Definition) {
        this.Definition = Definition;
    }

    public String getDownLodadUrl() {
        return DownLodadUrl;
    }

    public void setDownLodadUrl(String DownLodadUrl) {
        this.DownLodadUrl = DownLodadUrl;
    }

    public String getSeedSource() {
        return SeedSource;
    }

    public void setSeedSource(String SeedSource) {
        this.SeedSource = SeedSource;
    }

    public String getSeedSourceName() {
        return SeedSourceName;
    }

    public void setSeedSourceName(String SeedSourceName) {
        this.SeedSourceName = SeedSourceName;
    }
}
