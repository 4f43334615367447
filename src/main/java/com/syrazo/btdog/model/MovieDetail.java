/*
 * Holds the full record for one movie: identity and names, time strings, many numeric counts and
 * scores, and lists of actors, screenwriters, directors, areas, companies, download resources,
 * photos, trailers, reviews and types. Every getter and setter stores or returns its field
 * unchanged, except getCNName, which turns a null Chinese name into an empty string. The list
 * getters hand back the stored list itself, so a caller's changes to it show up in this object,
 * and a list that was never set comes back as null.
 */
package com.syrazo.btdog.model;

import java.util.List;

public class MovieDetail {

    /**
     * Numeric fields read as 0 or 0.0 when never set, so a zero here cannot be told apart from a
     * value that was never filled in.
     */
    private int ActorCount;
    /**
     * Scores and box office are doubles; counts, length and ticket price are ints, so a fractional
     * value sent for one of those cannot be kept.
     */
    private double ActorSkillScore;
    private int BTSeedCount;
    private double BoxOffice;
    private int CloudDiskSeedCount;
    private String Content;
    private String CreateTime;
    /**
     * Decade is an int here but a String in Movie; copying it between the two needs parsing or
     * formatting.
     */
    private int Decade;
    private String Description;
    private String CNName;
    private String ENName;
    private int HopeWatch;
    private int Id;
    private String Title;
    /**
     * Typed as Object, unlike the String time fields, so callers must check its runtime type
     * before casting whatever was stored.
     */
    private Object LastUpdateTime;
    private int Length;
    private String LinkUrl;
    private double MovieMusicScore;
    private double MovieScreenScore;
    private int OrderNo;
    private int PictureCount;
    private String Poster;
    private int PraiseCount;
    private int ReleaseCinemaCount;
    private int ReleaseEventsCount;
    private int TicketPrice;
    private String ReleaseTime;
    private int ReviewsCount;
    private double Score;
    private double StoryLineScore;
    private double StronglyScore;
    private double TopicScore;
    private int Vote;
    /**
     * A stored number, not worked out from MovieTrailerList, so the two can disagree; the same
     * holds for ActorCount, PictureCount and ReviewsCount against their lists.
     */
    private int TrailerCount;
    /**
     * Actor serves actors, screenwriters and directors; the three lists are independent, and
     * nothing stops one person from appearing in more than one.
     */
    private List<Actor> ActorList;
    private List<Actor> ScreenwriterList;
    private List<Area> AreaList;
    private List<Company> CompanyList;
    private List<Actor> DirectorList;
    /**
     * Download entries; each Resource carries its own URL, access code, definition and seed source
     * code.
     */
    private List<Resource> MovieDownLoadResources;
    private List<MoviePhoto> MoviePhotoList;
    private List<MovieTrailer> MovieTrailerList;
    private List<Review> ReviewList;
    private List<Type> TypeList;

    public int getTrailerCount() {
        return TrailerCount;
    }

    public void setTrailerCount(int trailerCount) {
        TrailerCount = trailerCount;
    }

    public int getActorCount() {
        return ActorCount;
    }

    public void setActorCount(int ActorCount) {
        this.ActorCount = ActorCount;
    }

    public double getActorSkillScore() {
        return ActorSkillScore;
    }

    public void setActorSkillScore(double ActorSkillScore) {
        this.ActorSkillScore = ActorSkillScore;
    }

    public int getBTSeedCount() {
        return BTSeedCount;
    }

    public void setBTSeedCount(int BTSeedCount) {
        this.BTSeedCount = BTSeedCount;
    }

    public double getBoxOffice() {
        return BoxOffice;
    }

    public void setBoxOffice(double BoxOffice) {
        this.BoxOffice = BoxOffice;
    }

    public int getCloudDiskSeedCount() {
        return CloudDiskSeedCount;
    }

    public void setCloudDiskSeedCount(int CloudDiskSeedCount) {
        this.CloudDiskSeedCount = CloudDiskSeedCount;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public int getDecade() {
        return Decade;
    }

    public void setDecade(int Decade) {
        this.Decade = Decade;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    /**
     * The only getter that swaps in a value: a null CNName comes back as an empty string, so
     * callers can join or measure it without a null check, while getENName and getTitle still
     * return null when unset.
     */
    public String getCNName() {
        return CNName == null ? "" : CNName;
    }

    public void setCNName(String CNName) {
        this.CNName = CNName;
    }

    public String getENName() {
        return ENName;
    }

    public void setENName(String ENName) {
        this.ENName = ENName;
    }

    public int getHopeWatch() {
        return HopeWatch;
    }

    public void setHopeWatch(int HopeWatch) {
        this.HopeWatch = HopeWatch;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    /**
     * Returns whatever object was stored, with no conversion; callers decide how to read it.
     */
    public Object getLastUpdateTime() {
        return LastUpdateTime;
    }

    public void setLastUpdateTime(Object LastUpdateTime) {
        this.LastUpdateTime = LastUpdateTime;
    }

    public int getLength() {
        return Length;
    }

    public void setLength(int Length) {
        this.Length = Length;
    }

    public String getLinkUrl() {
        return LinkUrl;
    }

    public void setLinkUrl(String LinkUrl) {
        this.LinkUrl = LinkUrl;
    }

    public double getMovieMusicScore() {
        return MovieMusicScore;
    }

    public void setMovieMusicScore(double MovieMusicScore) {
        this.MovieMusicScore = MovieMusicScore;
    }

    public double getMovieScreenScore() {
        return MovieScreenScore;
    }

    public void setMovieScreenScore(double MovieScreenScore) {
        this.MovieScreenScore = MovieScreenScore;
    }

    public int getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(int OrderNo) {
        this.OrderNo = OrderNo;
    }

    public int getPictureCount() {
        return PictureCount;
    }

    public void setPictureCount(int PictureCount) {
        this.PictureCount = PictureCount;
    }

    public String getPoster() {
        return Poster;
    }

    public void setPoster(String Poster) {
        this.Poster = Poster;
    }

    public int getPraiseCount() {
        return PraiseCount;
    }

    public void setPraiseCount(int PraiseCount) {
        this.PraiseCount = PraiseCount;
    }

    public int getReleaseCinemaCount() {
        return ReleaseCinemaCount;
    }

    public void setReleaseCinemaCount(int ReleaseCinemaCount) {
        this.ReleaseCinemaCount = ReleaseCinemaCount;
    }

    public int getReleaseEventsCount() {
        return ReleaseEventsCount;
    }

    public void setReleaseEventsCount(int ReleaseEventsCount) {
        this.ReleaseEventsCount = ReleaseEventsCount;
    }

    public int getTicketPrice() {
        return TicketPrice;
    }

    public void setTicketPrice(int ticketPrice) {
        TicketPrice = ticketPrice;
    }

    public String getReleaseTime() {
        return ReleaseTime;
    }

    public void setReleaseTime(String ReleaseTime) {
        this.ReleaseTime = ReleaseTime;
    }

    public int getReviewsCount() {
        return ReviewsCount;
    }

    public void setReviewsCount(int ReviewsCount) {
        this.ReviewsCount = ReviewsCount;
    }

    public double getScore() {
        return Score;
    }

    public void setScore(double Score) {
        this.Score = Score;
    }

    public double getStoryLineScore() {
        return StoryLineScore;
    }

    public void setStoryLineScore(double StoryLineScore) {
        this.StoryLineScore = StoryLineScore;
    }

    public double getTopicScore() {
        return TopicScore;
    }

    public void setTopicScore(double TopicScore) {
        this.TopicScore = TopicScore;
    }

    public double getStronglyScore() {
        return StronglyScore;
    }

    public void setStronglyScore(double StronglyScore) {
        this.StronglyScore = StronglyScore;
    }

    public int getVote() {
        return Vote;
    }

    public void setVote(int Vote) {
        this.Vote = Vote;
    }

    /**
     * Returns the stored list without copying; adding to or clearing it changes this object's
     * list, and the result is null until setActorList is called.
     */
    public List<Actor> getActorList() {
        return ActorList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list are seen
     * here.
     */
    public void setActorList(List<Actor> ActorList) {
        this.ActorList = ActorList;
    }

    public List<Actor> getScreenwriterList() {
        return ScreenwriterList;
    }

    public void setScreenwriterList(List<Actor> ScreenwriterList) {
        this.ScreenwriterList = ScreenwriterList;
    }

    public List<Area> getAreaList() {
        return AreaList;
    }

    public void setAreaList(List<Area> AreaList) {
        this.AreaList = AreaList;
    }

    public List<Company> getCompanyList() {
        return CompanyList;
    }

    public void setCompanyList(List<Company> CompanyList) {
        this.CompanyList = CompanyList;
    }

    public List<Actor> getDirectorList() {
        return DirectorList;
    }

    public void setDirectorList(List<Actor> DirectorList) {
        this.DirectorList = DirectorList;
    }

    public List<Resource> getMovieDownLoadResources() {
        return MovieDownLoadResources;
    }

    public void setMovieDownLoadResources(List<Resource> MovieDownLoadResources) {
        this.MovieDownLoadResources = MovieDownLoadResources;
    }

    public List<MoviePhoto> getMoviePhotoList() {
        return MoviePhotoList;
    }

    public void setMoviePhotoList(List<MoviePhoto> MoviePhotoList) {
        this.MoviePhotoList = MoviePhotoList;
    }

    public List<MovieTrailer> getMovieTrailerList() {
        return MovieTrailerList;
    }

    public void setMovieTrailerList(List<MovieTrailer> MovieTrailerList) {
        this.MovieTrailerList = MovieTrailerList;
    }

    public List<Review> getReviewList() {
        return ReviewList;
    }

    public void setReviewList(List<Review> ReviewList) {
        this.ReviewList = ReviewList;
    }

    public List<Type> getTypeList() {
        return TypeList;
    }

    public void setTypeList(List<Type> TypeList) {
        this.TypeList = TypeList;
    }

}
