// Stand-in for pdfium-android's com.shockwave.pdfium.PdfDocument (the artifact is left out of the build, see
// PdfiumCore): an open document as PdfiumCore read it, with the nested types AndroidPdfViewer uses.
package com.shockwave.pdfium;

import android.graphics.RectF;
import android.os.ParcelFileDescriptor;
import android.util.ArrayMap;

import com.shockwave.pdfium.util.SizeF;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PdfDocument {
    final Map<Integer, Long> mNativePagesPtr = new ArrayMap<>();
    /** Each page's size in points. */
    final List<SizeF> pageSizes = new ArrayList<>();
    final Meta meta = new Meta();
    ParcelFileDescriptor parcelFileDescriptor;

    PdfDocument() {
    }

    public boolean hasPage(int index) {
        return mNativePagesPtr.containsKey(index);
    }

    public static class Meta {
        String title;

        public String getTitle() {
            return title;
        }
    }

    public static class Bookmark {
    }

    public static class Link {
        private final RectF bounds;
        private final Integer destPageIdx;
        private final String uri;

        public Link(RectF bounds, Integer destPageIdx, String uri) {
            this.bounds = bounds;
            this.destPageIdx = destPageIdx;
            this.uri = uri;
        }

        public Integer getDestPageIdx() {
            return destPageIdx;
        }

        public String getUri() {
            return uri;
        }

        public RectF getBounds() {
            return bounds;
        }
    }
}
