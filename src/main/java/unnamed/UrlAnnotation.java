/*
 * Annotation that carries a URL string with value equality: two instances are equal when their url
 * strings are equal, and the hash and text form come from the url alone.
 */
package unnamed;

public final class UrlAnnotation implements Annotation {
    public final String url;

    public UrlAnnotation(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof UrlAnnotation)) {
                return false;
            }

            UrlAnnotation thatUrl;
            thatUrl = (UrlAnnotation) other;

            // url is dereferenced in equals and in hashCode, so it must be non-null for either to
            // work.
            if (!url.equals(thatUrl.url)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return url.hashCode();
    }

    @Override
    public final String toString() {
        return ObjectUtils.concatThree("UrlAnnotation(url=", url, ")");
    }
}
