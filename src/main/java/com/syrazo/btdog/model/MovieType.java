/*
 * Represents a movie category by id, name and movie count; equals and hashCode use the id alone.
 */
package com.syrazo.btdog.model;

public class MovieType {

    /**
     * Shared category with id -1, name 推荐 and count 1; because equals compares only Id, any
     * MovieType whose Id is -1 counts as equal to it.
     */
    public static final MovieType DEFAULT_MOVIE_TYPE = new MovieType(-1, "推荐", 1);

    private int Id;
    private String TypeName;
    private int MovieCount;

    public MovieType() {
    }

    public MovieType(int id, String typeName, int movieCount) {
        Id = id;
        TypeName = typeName;
        MovieCount = movieCount;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String TypeName) {
        this.TypeName = TypeName;
    }

    public int getMovieCount() {
        return MovieCount;
    }

    public void setMovieCount(int MovieCount) {
        this.MovieCount = MovieCount;
    }

    /**
     * Two types with the same Id are equal even if their name or count differ; hashCode returns
     * Id, so equal objects always hash alike in sets and maps.
     */
    @Override
    public boolean equals(Object o) {
        return (o instanceof MovieType) && ((MovieType) o).Id == Id;
    }

    @Override
    public int hashCode() {
        return Id;
    }
}
