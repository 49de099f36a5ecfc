/*
 * Writes a list of checkouts to an .xlsx workbook with Apache POI and returns the file it wrote
 * to. exportBraredorSalesReport names the file from the given time, then fills one sheet in a
 * fixed order: a styled header row, one bordered row per checkout, and finally column auto-sizing.
 * HEADERS and the column indices in writeDataToSheet must stay aligned.
 */
package com.braredor.squire.api.admin.braredor.sales;

import com.braredor.model.StripeCheckout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;

import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.WorkbookUtil;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BraredorSalesReportExporter {
    private final Logger log = LoggerFactory.getLogger(getClass());

    /**
     * Thirteen titles whose positions must match the column indices 0 to 12 used in
     * writeDataToSheet; autoSizeColumns also sizes exactly HEADERS.length columns.
     */
    public static final String[] HEADERS = {"ID","User ID","Customer Name","Email Address","Reference Key","Expires At (UTC)","Total Amounts","Total Discounts","Total Billing Amounts",
        "Currency","Payment Status","Is LiveMode", "Order Confirmed"};

    /**
     * One pattern serves both the file-name suffix and the text of DateTime cells, so changing it
     * changes both.
     */
    DateTimeFormatter DATEFORMATTER = DateTimeFormat.forPattern("yyyyMMdd_HHmmss");
    public  File exportBraredorSalesReport(
        List<StripeCheckout> checkoutList, DateTime now
    ) {
        File file = null;
        String fileName = getFilename(now);
        // The path is relative, so the file lands in the process's working directory; two exports
        // in the same second get the same name, and the later write replaces the earlier file.
        file = new File(String.format("%s.xlsx", fileName));

        // Only IOException is caught here, and the file is still returned even if it was never
        // written; the IllegalStateException from createSheetAndWriteData is not caught and leaves
        // this method.
        try (Workbook workbook = new XSSFWorkbook()) {
            // createSafeSheetName replaces characters Excel forbids and trims the name to 31
            // characters; this fixed name already fits, so it passes through unchanged.
            String safeSheetName = WorkbookUtil.createSafeSheetName("Braredor Sales");
            createSheetAndWriteData(checkoutList, file, workbook, safeSheetName, HEADERS, now);
            try (FileOutputStream fileOut = new FileOutputStream(file)) {
                workbook.write(fileOut);
                log.info("Excel file created successfully: " + file.getAbsolutePath());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    private  String getFilename(DateTime now){
        return String.format("%s_%s","Braredor_Sales",now.toString(DATEFORMATTER));
    }

    private  void createSheetAndWriteData(
        List<StripeCheckout> checkoutList, File file, Workbook workbook,
        String safeSheetName, String[] headers, DateTime now) {
        try {
            // Auto-sizing runs last because column widths are measured from the cells present at
            // that moment, including the data rows.
            Sheet sheet = createOrGetExistingSheet(workbook, safeSheetName);
            createAndWriteColumnHeaderRow(file, workbook, sheet, headers);
            writeDataToSheet(file, workbook, sheet, checkoutList, now);
            autoSizeColumns(sheet, headers);
        } catch (Exception e) {
            // Any failure is printed, then rethrown wrapped in IllegalStateException, so no file
            // gets written.
            System.err.println("Error creating sheet or writing data: " + e.getMessage());
            e.printStackTrace();
            throw new IllegalStateException("Error creating sheet or writing data", e);
        }
    }

    private  Sheet createOrGetExistingSheet(Workbook workbook, String safeSheetName) {
        int sheetIndex = workbook.getSheetIndex(safeSheetName);
        // getSheetIndex returns -1 when no sheet has that name; on the fresh workbook used here a
        // new sheet is always created.
        return (sheetIndex == -1) ? workbook.createSheet(safeSheetName) : workbook.getSheetAt(sheetIndex);
    }

    private  void createAndWriteColumnHeaderRow(File file, Workbook workbook, Sheet sheet, String[] headers) {
        // An empty sheet starts at row 0, otherwise the header goes below the last row
        int rowIndex = (sheet.getLastRowNum() == 0 && sheet.getPhysicalNumberOfRows() == 0) ? 0 : sheet.getLastRowNum() + 1;
        Row row = sheet.createRow(rowIndex);
        CellStyle headerStyle = createHeaderStyle(workbook);
        for (int colIndex = 0; colIndex < headers.length; colIndex++) {
            createAndSetCellValue(row, headerStyle, colIndex, headers[colIndex]);
        }
    }

    private  CellStyle createHeaderStyle(Workbook workbook) {
        CellStyle style = workbook.createCellStyle();
        setBorderStyle(style);
        Font font = workbook.createFont();
        font.setBold(true);
        font.setColor(IndexedColors.WHITE.getIndex());
        style.setFont(font);
        style.setFillForegroundColor(IndexedColors.TEAL.getIndex());
        style.setFillPattern(FillPatternType.SOLID_FOREGROUND);
        return style;
    }

    private  void writeDataToSheet(File file, Workbook workbook, Sheet sheet, List<StripeCheckout> checkoutList, DateTime now) {
        // Starting from the header's index and incrementing before each createRow puts the first
        // checkout directly under the header: a header at row 0 gives data rows 1 to n.
        int rowIndex = sheet.getLastRowNum();
        CellStyle cellStyle = workbook.createCellStyle();
        setBorderStyle(cellStyle);
        for (StripeCheckout checkout : checkoutList) {
            rowIndex++;
            Row row = sheet.createRow(rowIndex);
            createAndSetCellValue(row, cellStyle, 0, checkout.getId());
            createAndSetCellValue(row, cellStyle, 1, checkout.getCustomer().getId());
            createAndSetCellValue(row, cellStyle, 2, checkout.getCustomer().getFriendlyNameOrDisplayName());
            // The email cell is filled only when the optional is present, its inner value is
            // non-null and it reports isKnown; otherwise null is passed and the cell stays blank
            // but bordered.
            boolean hasEmail = checkout.getCustomer().getEmailAddress().isPresent()
                && checkout.getCustomer().getEmailAddress().get().getEmailAddress() != null
                && checkout.getCustomer().getEmailAddress().get().getEmailAddress().isKnown();
            createAndSetCellValue(row, cellStyle, 3, hasEmail ? checkout.getCustomer().getEmailAddress().get().getEmailAddress().get() : null);
            createAndSetCellValue(row, cellStyle, 4, checkout.getPaymentIntent());
            createAndSetCellValue(row, cellStyle, 5, checkout.getExpiresAt());
            createAndSetCellValue(row, cellStyle, 6, checkout.getTotalAmt());
            createAndSetCellValue(row, cellStyle, 7, checkout.getTotalDiscountAmt());
            createAndSetCellValue(row, cellStyle, 8, checkout.getTotalBillingAmt());
            // Currency text is the symbol followed by the country code in parentheses.
            String currencyDetails = checkout.getCurrency().getCurrencySymbol() + " (" + checkout.getCurrency().getCountryCode() + ")";
            createAndSetCellValue(row, cellStyle, 9, currencyDetails);
            // Only a case-insensitive match of "paid" shows Paid; a null or any other status shows
            // Unpaid.
            String paymentStatus = (checkout.getPaymentStatus() != null && checkout.getPaymentStatus().equalsIgnoreCase("paid")) ? "Paid" : "Unpaid";
            createAndSetCellValue(row, cellStyle, 10, paymentStatus);
            // A null liveMode counts as Test; only true gives Live.
            String mode = (checkout.getLiveMode() != null && checkout.getLiveMode()) ? "Live" : "Test";
            createAndSetCellValue(row, cellStyle, 11, mode);
            // No order, or an order without an id, writes an empty string.
            String orderConfirmation = (checkout.getOrder() != null && checkout.getOrder().getId() != null) ? "Confirmed" : "";
            createAndSetCellValue(row, cellStyle, 12, orderConfirmation);
        }
    }

    /**
     * Chooses the cell type from the runtime class of value: Integer and Long become numeric
     * cells, while Strings, BigDecimals, DateTimes and any other object become text. A null value
     * still creates the cell and applies the style, leaving it blank.
     */
    private  void createAndSetCellValue(Row row, CellStyle style, int columnIndex, Object value) {
        Cell cell = row.createCell(columnIndex++);
        if (value != null) {
            if (value instanceof Integer) {
                cell.setCellValue((int) value);
            } else if (value instanceof Long) {
                // The Long is unboxed and widened to double for setCellValue, so magnitudes above
                // 2^53 lose precision.
                cell.setCellValue((Long) value);
            } else if (value instanceof String) {
                cell.setCellValue(String.valueOf(value));
            } else if (value instanceof BigDecimal) {
                // toPlainString avoids exponent notation, so a BigDecimal of 1E+3 is written as
                // "1000", stored as text rather than as a number.
                cell.setCellValue(((BigDecimal) value).toPlainString());
            } else if (value instanceof DateTime) {
                cell.setCellValue(DATEFORMATTER.print((DateTime) value));
            } else {
                cell.setCellValue(value.toString());
            }
        }
        if (style != null) {
            cell.setCellStyle(style);
        }
    }

    private  void setBorderStyle(CellStyle style) {
        style.setBorderTop(BorderStyle.THIN);
        style.setBorderBottom(BorderStyle.THIN);
        style.setBorderLeft(BorderStyle.THIN);
        style.setBorderRight(BorderStyle.THIN);
        style.setTopBorderColor(IndexedColors.BLACK.getIndex());
        style.setBottomBorderColor(IndexedColors.BLACK.getIndex());
        style.setLeftBorderColor(IndexedColors.BLACK.getIndex());
        style.setRightBorderColor(IndexedColors.BLACK.getIndex());
    }

    /**
     * Sizes columns 0 through headers.length - 1 only.
     */
    private  void autoSizeColumns(Sheet sheet, String[] headers) {
        for (int i = 0; i < headers.length; i++) {
            sheet.autoSizeColumn(i);
        }
    }
}
