/*
 * Runs an OkHttp call on an RxJava io thread, converts the response into the value the callback
 * expects, and reports start, result, error and finish to that callback on the Android main
 * thread. The OnSubscribe body executes the request synchronously and then picks a conversion. A
 * ResponseParser callback parses the raw response itself. Otherwise the declared response type and
 * target class choose between the raw response, the body text, a parsed number or boolean, a
 * single bean, or a list. The outcome is either onCompleted or onError, and each of them ends with
 * callback.onFinish.
 */
package kiwi.framework.http.impl;

import kiwi.framework.http.Callback;
import kiwi.framework.http.JsonResponseParser;
import kiwi.framework.http.ResponseParser;
import kiwi.framework.http.ResponseType;
import kiwi.framework.http.converter.JsonConverter;

import okhttp3.Call;
import okhttp3.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RxOkHttpCall extends BaseOkHttpCall {

    public RxOkHttpCall(Call call, JsonConverter jsonConverter, ResponseType responseType) {
        super(call, jsonConverter, responseType);
    }

    /**
     * The request starts as soon as this method runs, because the Observable is subscribed right
     * here. subscribeOn moves the work to Schedulers.io and observeOn moves the callback calls to
     * the main thread.
     */
    @Override protected void onExecute(final Callback callback) {
        Observable.create(new Observable.OnSubscribe<Object>() {
            @Override public void call(Subscriber<? super Object> subscriber) {
                subscriber.onStart();
                try {
                    // This call blocks. That is why the body runs on the io scheduler. Any network
                    // or parsing exception thrown below lands in the catch and reaches
                    // callback.onError.
                    Response response = call.execute();
                    // A callback that also implements ResponseParser takes over all conversion, so
                    // type() and target() are never consulted for it.
                    if (callback instanceof ResponseParser) {
                        subscriber.onNext(((ResponseParser) callback).doParseResponse(new OkHttpResponse(response)));
                    } else {
                        if (type() == ResponseType.Type.OBJECT || type() == ResponseType.Type.CALL_OBJECT) {
                            Class<?> clazz = target();
                            // The check passes when the target is Response or any supertype of it.
                            // For example, a target of Object gets the raw OkHttpResponse rather
                            // than the body text.
                            if (clazz.isAssignableFrom(kiwi.framework.http.Response.class)) {
                                subscriber.onNext(new OkHttpResponse(response));
                            } else {
                                // The body is read once here and reused by every branch below.
                                final String text = bodyText(response);
                                if (String.class.equals(clazz)) {
                                    subscriber.onNext(text);
                                } else if (int.class.equals(clazz) || Integer.class.equals(clazz)) {
                                    // A body of "42" gives 42, but "4.2" or " 42" throws
                                    // NumberFormatException, which the catch turns into
                                    // callback.onError.
                                    subscriber.onNext(Integer.parseInt(text));
                                } else if (long.class.equals(clazz) || Long.class.equals(clazz)) {
                                    subscriber.onNext(Long.parseLong(text));
                                } else if (float.class.equals(clazz) || Float.class.equals(clazz)) {
                                    subscriber.onNext(Float.parseFloat(text));
                                } else if (double.class.equals(clazz) || Double.class.equals(clazz)) {
                                    subscriber.onNext(Double.parseDouble(text));
                                } else if (boolean.class.equals(clazz) || Boolean.class.equals(clazz)) {
                                    // parseBoolean never throws: "TRUE" in any case gives true,
                                    // and any other text gives false.
                                    subscriber.onNext(Boolean.parseBoolean(text));
                                } else {
                                    // Any other class is treated as a JSON object. A
                                    // JsonResponseParser callback can parse it itself; otherwise
                                    // toBean from the base class converts it.
                                    if (callback instanceof JsonResponseParser) {
                                        subscriber.onNext(((JsonResponseParser) callback).onParseJsonObject(text, clazz));
                                    } else {
                                        subscriber.onNext(toBean(text, clazz));
                                    }
                                }
                            }
                        } else {
                            // Every response type other than OBJECT and CALL_OBJECT is read as a
                            // JSON array whose elements are of the target class.
                            Class<?> clazz = target();
                            if (callback instanceof JsonResponseParser) {
                                subscriber.onNext(((JsonResponseParser) callback).onParseJsonArray(bodyText(response), clazz));
                            } else {
                                subscriber.onNext(toList(bodyText(response), clazz));
                            }
                        }
                    }
                    // This is reached only after exactly one onNext, so the callback sees one
                    // response followed by onFinish.
                    subscriber.onCompleted();
                } catch (Throwable e) {
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<Object>() {
                @Override public void onStart() {
                    super.onStart();
                    callback.onStart();
                }

                @Override public void onCompleted() {
                    callback.onFinish();
                }

                // onFinish follows onError, so the callback gets onFinish on failure as well as on
                // success.
                @Override public void onError(Throwable throwable) {
                    callback.onError(throwable);
                    callback.onFinish();
                }

                @Override public void onNext(Object o) {
                    callback.onResponse(o);
                }
            });
    }
}
