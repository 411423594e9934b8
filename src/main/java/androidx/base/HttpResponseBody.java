/*
 * Gives access to an HTTP response body as a stream, a buffered source, a length and media types.
 */
package androidx.base;

import java.io.InputStream;

public interface HttpResponseBody {

    MediaType getMediaType();
    MediaType getCharset();
    InputStream byteStream();
    MediaType getBodyType();
    BufferedSource source();
    MediaType getRawType();
    long contentLength();
    MediaType getContentType();
}
