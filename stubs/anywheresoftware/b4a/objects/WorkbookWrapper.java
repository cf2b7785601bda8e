// Stand-in for the jExcel library's WorkbookWrapper (anywheresoftware.b4a.objects.WorkbookWrapper), written from its callers over jxl.
package anywheresoftware.b4a.objects;

import java.io.File;
import java.io.IOException;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.Number;
import jxl.write.WritableCell;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

import anywheresoftware.b4a.AbsObjectWrapper;

public class WorkbookWrapper {
    public static class WritableWorkbookWrapper extends AbsObjectWrapper<WritableWorkbook> {
        public void Initialize(Object dir, String fileName) throws IOException {
            setObject(Workbook.createWorkbook(new File(String.valueOf(dir), fileName)));
        }

        public WritableSheetWrapper AddSheet(String name, int index) {
            WritableSheetWrapper s = new WritableSheetWrapper();
            s.setObject(getObject().createSheet(name, index));
            return s;
        }

        public int getNumberOfSheets() {
            return getObject().getNumberOfSheets();
        }

        public void Write() throws IOException {
            getObject().write();
        }

        public void Close() throws IOException, WriteException {
            getObject().close();
        }
    }

    public static class WritableSheetWrapper extends AbsObjectWrapper<WritableSheet> {
        public void AddCell(Object cell) throws WriteException {
            getObject().addCell((WritableCell) cell);
        }

        public int getRowsCount() {
            return getObject().getRows();
        }
    }

    public static class WritableCellWrapper extends AbsObjectWrapper<WritableCell> {
        public void InitializeText(int column, int row, String text) {
            setObject(new Label(column, row, text));
        }

        public void InitializeNumber(int column, int row, double value) {
            setObject(new Number(column, row, value));
        }
    }
}
