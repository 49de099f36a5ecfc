/*
 * Decides whether two Excel files hold the same content. Both files are opened read-only, and
 * their sheet counts and names must match position by position. Each cell is compared as the text
 * DataFormatter would display. Any read or parse failure is logged and reported as a mismatch.
 */
package com.braredor.utilities;

import com.google.inject.Singleton;

import java.io.File;
import java.io.IOException;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Compares two Excel workbooks by the text of their cells.
 */
@Singleton
public class ExcelComparator {

    private static final Logger log = LoggerFactory.getLogger(ExcelComparator.class);

    /**
     * True when both workbooks have the same sheets holding the same cell texts; a missing cell
     * counts as an empty one. A file that cannot be read gives false.
     */
    public boolean excelComparator(File newFile, File prevFile) {
        // The null password and the true read-only flag open each file without changing it.
        // Try-with-resources closes both workbooks on every return path.
        try (Workbook newWb = WorkbookFactory.create(newFile, null, true);
             Workbook prevWb = WorkbookFactory.create(prevFile, null, true)) {
            if (newWb.getNumberOfSheets() != prevWb.getNumberOfSheets()) {
                return false;
            }
            DataFormatter formatter = new DataFormatter();
            for (int s = 0; s < newWb.getNumberOfSheets(); s++) {
                if (!sheetsEqual(newWb.getSheetAt(s), prevWb.getSheetAt(s), formatter)) {
                    return false;
                }
            }
            return true;
        } catch (IOException | RuntimeException e) {
            log.error("Unable to compare {} with {}", newFile, prevFile, e);
            return false;
        }
    }

    private static boolean sheetsEqual(Sheet a, Sheet b, DataFormatter formatter) {
        if (!a.getSheetName().equals(b.getSheetName())) {
            return false;
        }
        // Scans up to the longer sheet's last row. Rows past one sheet's end come back null and so
        // compare as all-empty.
        int lastRow = Math.max(a.getLastRowNum(), b.getLastRowNum());
        for (int r = 0; r <= lastRow; r++) {
            Row rowA = a.getRow(r);
            Row rowB = b.getRow(r);
            // getLastCellNum is one past the last cell index, so the loop bound is exclusive. For
            // example, cells up to column 2 give 3 and a missing row gives 0, so columns 0 to 2
            // are compared.
            int lastCell = Math.max(rowA == null ? 0 : rowA.getLastCellNum(), rowB == null ? 0 : rowB.getLastCellNum());
            for (int c = 0; c < lastCell; c++) {
                if (!text(rowA, c, formatter).equals(text(rowB, c, formatter))) {
                    return false;
                }
            }
        }
        return true;
    }

    private static String text(Row row, int column, DataFormatter formatter) {
        Cell cell = row == null ? null : row.getCell(column);
        return cell == null ? "" : formatter.formatCellValue(cell);
    }
}
