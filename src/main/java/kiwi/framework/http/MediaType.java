package kiwi.framework.http;

import java.nio.charset.Charset;

/**
 * A content type such as "application/json;charset=utf-8". toString() gives the text as parsed.
 */
public final class MediaType {
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private String mediaType;
    private Charset charset;

    private MediaType(String mediaType, Charset charset) {
        this.mediaType = mediaType;
        this.charset = charset;
    }

    /**
     * The charset comes from a "charset=" parameter. Without one it is UTF-8, because
     * RequestBody.Factory encodes string content with it.
     */
    public static MediaType parse(String mediaType) {
        Charset charset = UTF_8;
        for (String param : mediaType.split(";")) {
            String p = param.trim();
            if (p.regionMatches(true, 0, "charset=", 0, 8)) {
                charset = Charset.forName(p.substring(8).replace("\"", ""));
            }
        }
        return new MediaType(mediaType, charset);
    }

    public Charset charset() {
        return charset;
    }

    @Override
    public String toString() {
        return mediaType;
    }
}
