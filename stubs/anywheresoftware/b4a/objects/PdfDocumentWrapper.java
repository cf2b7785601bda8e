// Stand-in for the B4A runtime's PdfDocumentWrapper.Printer (anywheresoftware.b4a.objects.PdfDocumentWrapper.Printer), written from its callers.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;

import java.io.FileOutputStream;
import java.io.IOException;

import anywheresoftware.b4a.BA;

public class PdfDocumentWrapper {
    /** Sends a bitmap to the system print service as a one-page A4 document. */
    public static class Printer {
        private Context context;

        public void Initialize(BA ba, String eventName) {
            context = ba.activity != null ? ba.activity : ba.context;
        }

        /** fitToPage scales the bitmap to the page keeping its shape; otherwise it is drawn at 72 dpi. */
        public void PrintBitmap(final String jobName, final Bitmap bitmap, final boolean fitToPage) {
            PrintManager pm = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
            pm.print(jobName, new PrintDocumentAdapter() {
                @Override
                public void onLayout(PrintAttributes oldA, PrintAttributes newA, CancellationSignal cancel,
                                     LayoutResultCallback callback, Bundle extras) {
                    callback.onLayoutFinished(new PrintDocumentInfo.Builder(jobName + ".pdf")
                            .setContentType(PrintDocumentInfo.CONTENT_TYPE_PHOTO).setPageCount(1).build(), true);
                }

                @Override
                public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancel,
                                    WriteResultCallback callback) {
                    PdfDocument doc = new PdfDocument();
                    PdfDocument.Page page = doc.startPage(new PdfDocument.PageInfo.Builder(595, 842, 1).create());
                    Canvas c = page.getCanvas();
                    float scale = fitToPage ? Math.min(595f / bitmap.getWidth(), 842f / bitmap.getHeight()) : 1f;
                    c.drawBitmap(bitmap, null, new RectF(0, 0, bitmap.getWidth() * scale, bitmap.getHeight() * scale),
                            new Paint(Paint.FILTER_BITMAP_FLAG));
                    doc.finishPage(page);
                    try (FileOutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
                        doc.writeTo(out);
                        callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                    } catch (IOException e) {
                        callback.onWriteFailed(e.getMessage());
                    } finally {
                        doc.close();
                    }
                }
            }, null);
        }
    }
}
