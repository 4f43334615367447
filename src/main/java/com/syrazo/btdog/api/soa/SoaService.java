/*
 * Gives each server call a typed method, and all but one route through the private post helper.
 * The single instance comes from SoaApi, which reads the base URL once. getCarefulChoiceItemList
 * is the exception: it puts a wrapper callback in front of the caller's, so the answer is parsed
 * as a page object and only its item list is passed on. Every other method hands the caller's
 * callback straight to post. Each call sends one request and shares no state beyond baseUrl.
 */
package com.syrazo.btdog.api.soa;

import com.syrazo.btdog.model.AppVersion;
import com.syrazo.btdog.model.Choice;
import com.syrazo.btdog.model.Movie;
import com.syrazo.btdog.model.MovieDetail;
import com.syrazo.btdog.model.MoviePhoto;
import com.syrazo.btdog.model.MovieTrailer;
import com.syrazo.btdog.model.MovieType;
import com.syrazo.btdog.model.req.CheckVersionReq;
import com.syrazo.btdog.model.req.ExecReq;
import com.syrazo.btdog.model.req.ExecThemeReq;
import com.syrazo.btdog.model.req.FeedbackReq;
import com.syrazo.btdog.model.req.GetCarefulChoiceItemListReq;
import com.syrazo.btdog.model.req.GetChosenDetailReq;
import com.syrazo.btdog.model.req.GetImgListReq;
import com.syrazo.btdog.model.req.GetMovieDetailReq;
import com.syrazo.btdog.model.req.GetMoviesByTypeReq;
import com.syrazo.btdog.model.req.GetPlayMovieListReq;
import com.syrazo.btdog.model.req.GetTrailerListReq;
import com.syrazo.btdog.model.req.MarkMovieResourcesInvalidReq;
import com.syrazo.btdog.model.res.GetCarefulChoiceItemListRes;

import java.util.ArrayList;
import java.util.List;

import kiwi.framework.dollar.$;

/**
 * The SOA calls. Each posts its request as JSON to the base URL followed by the method's name,
 * and the callback's type decides how the answer is parsed. Callbacks run on the main thread; a
 * failed request, or an answer that does not parse, goes to onError.
 */
public class SoaService {

    /**
     * Set once in the constructor and read by every call; SoaApi has already trimmed it.
     */
    private String baseUrl;

    /**
     * Package-private, so the service is built inside this package; SoaApi creates the one shared
     * instance from the base_url property.
     */
    SoaService(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * The method name is appended to baseUrl with no separator. For example, a base ending in "/"
     * with "feedback" gives ".../feedback", so the base must already end with whatever the
     * server's paths need.
     */
    private void post(String method, Object req, kiwi.framework.http.Callback<?> callback) {
        $.http().request().url(baseUrl + method).post().jsonBody(req).call(callback);
    }

    /**
     * req is JSON text, sent as it is.
     */
    public void getTypeList(String req, Callback<List<MovieType>> callback) {
        post("getTypeList", req, callback);
    }

    public void getMoviesByType(GetMoviesByTypeReq req, Callback<List<Movie>> callback) {
        post("getMoviesByType", req, callback);
    }

    public void getPlayingMovieList(GetPlayMovieListReq req, Callback<List<Movie>> callback) {
        post("getPlayingMovieList", req, callback);
    }

    /**
     * The server answers a page object; only its ItemList reaches the callback.
     */
    public void getCarefulChoiceItemList(GetCarefulChoiceItemListReq req, final Callback<List<Choice>> callback) {
        // The wrapper is an anonymous subclass with the concrete type GetCarefulChoiceItemListRes,
        // so the answer is parsed as the page object rather than as List<Choice>. onStart,
        // onError, onCancel and onFinish are forwarded to the caller's callback unchanged.
        post("getCarefulChoiceItemList", req, new Callback<GetCarefulChoiceItemListRes>() {
            @Override
            public void onStart() {
                callback.onStart();
            }

            @Override
            public void onResponse(GetCarefulChoiceItemListRes res) {
                // A page without ItemList counts as an empty page.
                callback.onResponse(res.getItemList() == null ? new ArrayList<Choice>() : res.getItemList());
            }

            @Override
            public void onError(Throwable t) {
                callback.onError(t);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }
        });
    }

    public void getCarefulChoiceDetailList(GetChosenDetailReq req, Callback<List<Movie>> callback) {
        post("getCarefulChoiceDetailList", req, callback);
    }

    /**
     * The answer is parsed as a String; only the praised theme's Id goes in the request.
     */
    public void execItemPraise(ExecThemeReq req, Callback<String> callback) {
        post("execItemPraise", req, callback);
    }

    public void getMovieDetail(GetMovieDetailReq req, Callback<MovieDetail> callback) {
        post("getMovieDetail", req, callback);
    }

    /**
     * execPraise and execVote take the same ExecReq and differ only in the method name posted.
     */
    public void execPraise(ExecReq req, Callback<String> callback) {
        post("execPraise", req, callback);
    }

    public void execVote(ExecReq req, Callback<String> callback) {
        post("execVote", req, callback);
    }

    public void getImgList(GetImgListReq req, Callback<List<MoviePhoto>> callback) {
        post("getImgList", req, callback);
    }

    public void getTrailerList(GetTrailerListReq req, Callback<List<MovieTrailer>> callback) {
        post("getTrailerList", req, callback);
    }

    public void markMovieResourcesInvalid(MarkMovieResourcesInvalidReq req, Callback<String> callback) {
        post("markMovieResourcesInvalid", req, callback);
    }

    public void feedback(FeedbackReq req, Callback<String> callback) {
        post("feedback", req, callback);
    }

    public void checkAppVersion(CheckVersionReq req, Callback<AppVersion> callback) {
        post("checkAppVersion", req, callback);
    }
}
