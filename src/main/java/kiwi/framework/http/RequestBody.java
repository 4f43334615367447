/*
 * A request payload, described by its media type and byte length, that writes itself to an output
 * stream; Factory builds such bodies from strings or byte arrays.
 */
package kiwi.framework.http;

import java.io.IOException;
import java.io.OutputStream;

public interface RequestBody {
    MediaType mediaType();

    long contentLength();

    void writeTo(OutputStream outputStream) throws IOException;

    class Factory {
        public RequestBody create(final MediaType mediaType, String content) {
            // The string is encoded with the charset that mediaType reports, and the whole byte
            // array then becomes the body.
            return create(mediaType, content.getBytes(mediaType.charset()));
        }

        public RequestBody create(final MediaType mediaType, final byte[] content) {
            return create(mediaType, content, 0, content.length);
        }

        public RequestBody create(final MediaType mediaType, final byte[] content, final int offset, final int byteCount) {
            if (content == null) {
                throw new NullPointerException("content == null");
            }
            // The body keeps this array, not a copy, and writes content[offset] through
            // content[offset + byteCount - 1]. For example, offset 2 and byteCount 3 write
            // elements 2, 3 and 4 and report length 3.
            return new RequestBody() {
                @Override
                public MediaType mediaType() {
                    return mediaType;
                }

                @Override
                public long contentLength() {
                    return byteCount;
                }

                @Override
                public void writeTo(OutputStream dataOutputStream) throws IOException {
                    dataOutputStream.write(content, offset, byteCount);
                }
            };
        }
    }
}
