package kiwi.framework.http.annotation;

/**
 * body类型.
 */
public enum ContentType {
    /***
     * 参数拼接到url后面
     */
    QUERY,
    /**
     * 上传JSON数据
     */
    JSON,
    /**
     * 上传表单
     */
    FORM;
}
