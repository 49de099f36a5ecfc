/*
 * Fetches interim sports-event records for a monitoring type and time parameter, then writes them
 * as a section of an Apache POI workbook saved to a file. createSheetAndWriteDate runs the steps
 * on one sheet in a fixed order: section header, column-title row, one row per record, then column
 * autosizing. Each writing step takes its start row from the sheet's current last row, so the
 * order matters, and each step writes the whole workbook to the file. Repeated calls with the same
 * sheet name stack further sections below earlier ones.
 */
package com.braredor.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.BaseSportsApiDataMonitorDAO;
import com.braredor.database.transaction.Transactional;
import com.braredor.model.ImportSportsEventInterim;
import com.braredor.model.SportApiDataMonitoringTypes;
import com.braredor.model.SportApiDataMonitoringTypesTimeParam;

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
import org.apache.poi.ss.util.CellRangeAddress;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.skife.jdbi.v2.TransactionIsolationLevel;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class BaseSportsApiDataMonitorService {

	private final Logger log = LoggerFactory.getLogger( this.getClass() );

	/**
	 * Every DateTime cell is written as text in this pattern, not as a spreadsheet date value.
	 */
	public static final DateTimeFormatter DATEFORMATTER = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

	@Inject
	private BaseSportsApiDataMonitorDAO sportsApiDataMonitorDAO;

	@Transactional( TransactionIsolationLevel.SERIALIZABLE )
	public List<ImportSportsEventInterim> getSportsApiData(SportApiDataMonitoringTypes type, SportApiDataMonitoringTypesTimeParam param, DateTime now) {
	    // Which records come back is decided in the DAO from the type, the parameter and the given
	    // time.
	    return sportsApiDataMonitorDAO.getSportsApiData(type, param, now);
    }

	/**
	 * Any exception from the steps is printed and swallowed, including one from an absent Optional
	 * field, so the caller sees no failure and the file holds whatever the last finished write
	 * saved. headers.length sets the width of merged header regions and the number of autosized
	 * columns, while each data row always fills 22 cells.
	 */
	public void createSheetAndWriteDate(SportApiDataMonitoringTypes type, SportApiDataMonitoringTypesTimeParam param, List<ImportSportsEventInterim> interimList, File file, Workbook wb, String sheetName, String[] headers, DateTime now) {
	    try {
	        // Create a new sheet or get the existing one
	        Sheet sheet = createOrGetExistingSheet(wb, sheetName);
	        createWriteHeaderSection(file, wb, sheet, param, headers);
	        createAndWriteColumnHeaderRow(file, wb, sheet, headers);
	        writeDataToSheet(file, wb, sheet, interimList, now);
	        // Widths are set after the last write to the file, so they exist in the workbook
	        // object and reach the file only if the workbook is written again.
	        autoSizeColumn(sheet, headers);
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
	}

	private void createWriteHeaderSection(File file, Workbook wb, Sheet sheet, SportApiDataMonitoringTypesTimeParam param, String[] headers) {
        // Title "Daily" and subtitle "Last 24h" give "Daily (Last 24h)". Both Optionals must be
        // present or get() throws.
        String sectionHeader = new StringBuilder(param.getHeaderTitle().get()).append(" (").append(param.getHeaderSubTitle().get()).append(")").toString();
        int physicalRowCount = sheet.getPhysicalNumberOfRows();
        int lastRowIndex = sheet.getLastRowNum();
        int rowIndex = lastRowIndex;
        int fromCol = 0;
        // With 22 headers the section header is merged across columns 0 to 21.
        int toCol = headers.length-1;

        CellStyle style = wb.createCellStyle();
        setBoderStyle(style);

        setSectionHeaderStyle(sheet, style);

        try {
            // Opening the stream truncates the file right away, before the new rows exist.
            FileOutputStream fileOut = new FileOutputStream(file);

            physicalRowCount = sheet.getPhysicalNumberOfRows();
            lastRowIndex = sheet.getLastRowNum();

            // A brand-new sheet has no physical rows (POI 4.1 reports its last row as -1), so the
            // header goes in row 0.
            if (physicalRowCount == 0) {   // first section and without data, need to create header
                rowIndex = 0;
                int fromRow = physicalRowCount;
                int toRow = physicalRowCount;
                mergeCells(sheet, fromRow, toRow, fromCol, toCol);
                Row row = sheet.createRow(rowIndex);
                createAndSetCellValue(row, style, 0, sectionHeader);                            // section header cell
            } else {
                // After a section whose last row is 9, rows 10 and 11 are merged into one blank
                // divider, and the new header goes in row 12, also merged across all columns.
                int fromRow = lastRowIndex + 1;
                int toRow = fromRow + 1;
                mergeCells(sheet, fromRow, toRow, fromCol, toCol);

                if (physicalRowCount > 0) {  // existing secion
                    rowIndex = toRow + 1;
                }

                mergeCells(sheet, rowIndex, rowIndex, fromCol, toCol);
                Row row = sheet.createRow(rowIndex);
                createAndSetCellValue(row, style, 0, sectionHeader);                            // section header cell
            }

            // Write the workbook to the file
            wb.write(fileOut);

            // Close the file
            fileOut.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

	private void createAndWriteColumnHeaderRow(File file, Workbook wb, Sheet sheet, String[] headers) {
	    int physicalRowCount = sheet.getPhysicalNumberOfRows();
	    int lastRowIndex = sheet.getLastRowNum();
	    int rowIndex = lastRowIndex;
	    int colIndex = 0;
	    int sectionDividerNumOfRow = 1;


	    CellStyle style = wb.createCellStyle();
	    setBoderStyle(style);

	    setColumnHeaderStyle(sheet, style);

	    try {
	        FileOutputStream fileOut = new FileOutputStream(file);
	        // In the normal flow the section header was just written, so the titles go in the next
	        // row: row 1 on a fresh sheet, or row 13 after a header in row 12.
	        if (physicalRowCount == 0 && lastRowIndex == 0) {           // empty sheet, column header goes into the first row
	            rowIndex = 0;
	        } else if (physicalRowCount != 0 && lastRowIndex == 0) {   // only the section header row exists, write in the next row
	            rowIndex = lastRowIndex + sectionDividerNumOfRow;
	        } else {
	            rowIndex = lastRowIndex + sectionDividerNumOfRow;       // write in the row after the current last row
	        }

            Row row = sheet.createRow(rowIndex);
            // One cell per header, left to right from column 0 in the order of the array.
            for (String header : headers) {
                createAndSetCellValue(row, style, colIndex, header);               // Create header cells from headers
                colIndex++;
            }

	        // Write the workbook to the file
	        wb.write(fileOut);

	        // Close the file
	        fileOut.close();
	    } catch (IOException e) {
	        e.printStackTrace();
	    }
	}

	/**
	 * Rows start right after the current last row, which is directly under the column titles.
	 * Three records after titles in row 13 fill rows 14 to 16. The fixed columns 0 to 21 must
	 * match the order of the headers array.
	 */
	private void writeDataToSheet(File file, Workbook wb, Sheet sheet, List<ImportSportsEventInterim> interimList, DateTime now) {
	    int physicalRowCount = sheet.getPhysicalNumberOfRows();
	    int lastRowIndex = sheet.getLastRowNum();
	    int rowIndex = lastRowIndex;

	    CellStyle style = wb.createCellStyle();
	    setBoderStyle(style);

	    try {
	        // With an empty list no rows are added, but the workbook is still written to the file.
	        for (ImportSportsEventInterim interim : interimList) {
	            rowIndex += 1;
	            Row row = sheet.createRow(rowIndex);

	            createAndSetCellValue(row, style, 0, interim.getId().get());
	            createAndSetCellValue(row, style, 1, interim.getApiGameId().get());
	            createAndSetCellValue(row, style, 2, interim.getSportName().get());
	            createAndSetCellValue(row, style, 3, interim.getEventTime().get());
	            createAndSetCellValue(row, style, 4, interim.getAwayTeamName().get());
	            createAndSetCellValue(row, style, 5, interim.getHomeTeamName().get());
	            createAndSetCellValue(row, style, 6, interim.getSpread().get());
	            createAndSetCellValue(row, style, 7, interim.getSpreadHomeLine().get());
	            createAndSetCellValue(row, style, 8, interim.getMoneyLine().get());
	            createAndSetCellValue(row, style, 9, interim.getOverUnder().get());
	            createAndSetCellValue(row, style, 10, interim.getScheduleStatus().get());
	            createAndSetCellValue(row, style, 11, interim.getPlayedStatus().get());
	            createAndSetCellValue(row, style, 12, interim.getAwayTeamScore().get());
	            createAndSetCellValue(row, style, 13, interim.getHomeTeamScore().get());
	            // The six status flags are written as Yes or No text in columns 14 to 19.
	            createAndSetCellValue(row, style, 14, booleanToYesNo(interim.getIsActive().get()));
	            createAndSetCellValue(row, style, 15, booleanToYesNo(interim.getIsVerified().get()));
	            createAndSetCellValue(row, style, 16, booleanToYesNo(interim.getIsProcessed().get()));
	            createAndSetCellValue(row, style, 17, booleanToYesNo(interim.getIsPublished().get()));
	            createAndSetCellValue(row, style, 18, booleanToYesNo(interim.getIsResolved().get()));
	            createAndSetCellValue(row, style, 19, booleanToYesNo(interim.getIsApiFeedOn().get()));
	            createAndSetCellValue(row, style, 20, interim.getOriginalStartTime().get());
	            createAndSetCellValue(row, style, 21, interim.getDelayedOrPostponedReason().get());
	        }

	        // Write the workbook to the file; it is opened (and truncated) only once every row is built
	        FileOutputStream fileOut = new FileOutputStream(file);
	        wb.write(fileOut);

	        // Close the file
	        fileOut.close();

	    } catch (IOException e) {
	        e.printStackTrace();
	    }
	}

	/**
	 * Picks the cell type from the value's runtime class. Integer and Long become numeric cells,
	 * which POI stores as doubles. BigDecimal becomes plain text with no exponent, so 1.5E+3 is
	 * written as "1500". DateTime goes through DATEFORMATTER, and anything else becomes its
	 * toString text. A null value leaves the cell blank but still styled.
	 */
	private void createAndSetCellValue(Row row, CellStyle style, int columnIndex, Object value) {

        Cell cell = row.createCell(columnIndex++);

        if (value != null) {
            if (value instanceof Integer) {
                cell.setCellValue(((Integer)value).intValue());
            } else if (value instanceof Long) {
                cell.setCellValue(((Long)value).longValue());
            } else if (value instanceof String) {
                cell.setCellValue(String.valueOf(value));
            } else if (value instanceof BigDecimal) {
                cell.setCellValue(((BigDecimal)value).toPlainString());
            } else if (value instanceof DateTime) {
                cell.setCellValue(DATEFORMATTER.print((DateTime)value));
            } else {
                cell.setCellValue(value.toString());
            }
        }

        if (style != null)
            cell.setCellStyle(style);
    }

	/**
	 * Thin black border on all four sides. The section-header, column-title and data styles all
	 * start from this.
	 */
	private void setBoderStyle(CellStyle style) {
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
	 * Bold black text on a 25% grey fill. Each call creates a new Font in the workbook.
	 */
	private void setSectionHeaderStyle(Sheet sheet, CellStyle style) {
		Font font = sheet.getWorkbook().createFont();
		font.setBold(true);
		font.setColor(IndexedColors.BLACK.getIndex());
		style.setFont(font);
		style.setFillForegroundColor(IndexedColors.GREY_25_PERCENT.getIndex()); // Set the background color
		style.setFillPattern(FillPatternType.SOLID_FOREGROUND); // Set the fill pattern
	}

	/**
	 * Bold white text on a teal fill for the column-title row.
	 */
	private void setColumnHeaderStyle(Sheet sheet, CellStyle style) {
        Font font = sheet.getWorkbook().createFont();
        font.setBold(true);
        font.setColor(IndexedColors.WHITE.getIndex());
        style.setFont(font);
        style.setFillForegroundColor(IndexedColors.TEAL.getIndex()); // Set the background color
        style.setFillPattern(FillPatternType.SOLID_FOREGROUND); // Set the fill pattern
    }

	/**
	 * Bold orange text on a black fill.
	 */
	private void setWarningStyle(Sheet sheet, CellStyle style) {
        Font font = sheet.getWorkbook().createFont();
        font.setBold(true);
        font.setColor(IndexedColors.ORANGE.getIndex());
        style.setFont(font);
        style.setFillForegroundColor(IndexedColors.BLACK.getIndex()); // Set the background color
        style.setFillPattern(FillPatternType.SOLID_FOREGROUND); // Set the fill pattern
    }

	/**
	 * Bold red text on a yellow fill.
	 */
	private void setErrorStyle(Sheet sheet, CellStyle style) {
        Font font = sheet.getWorkbook().createFont();
        font.setBold(true);
        font.setColor(IndexedColors.RED.getIndex());
        style.setFont(font);
        style.setFillForegroundColor(IndexedColors.YELLOW.getIndex()); // Set the background color
        style.setFillPattern(FillPatternType.SOLID_FOREGROUND); // Set the fill pattern
    }

	/**
	 * cloneStyleFrom copies every attribute of its source, so each style overwrites the previous
	 * one. The result matches the last style given, and with none it is a fresh default style.
	 */
	public CellStyle mergeStyles(Sheet sheet, CellStyle... styles) {
	    CellStyle mergedStyle = sheet.getWorkbook().createCellStyle();
	    for (CellStyle style : styles) {
	        mergedStyle.cloneStyleFrom(style);
	    }

	    return mergedStyle;
	}

	/**
	 * The Boolean is unboxed, so a null value throws a NullPointerException instead of giving
	 * "No".
	 */
	private String booleanToYesNo(Boolean value) {
	    if (value) {
	        return "Yes";
	    } else {
	        return "No";
	    }
	}

    /**
     * Reusing a sheet of the same name is what lets later calls append sections to it.
     * Workbook.getSheetIndex returns -1 when no sheet has that name.
     */
    private Sheet createOrGetExistingSheet(Workbook wb, String sheetName) {
        int sheetIndex = getSheetIndexIfExist(wb, sheetName);
        if (sheetIndex == -1) {
            return wb.createSheet(sheetName);
        }
        return wb.getSheetAt(sheetIndex);
    }

    private int getSheetIndexIfExist(Workbook wb, String sheetName) {
        return wb.getSheetIndex(sheetName);
    }

	private void mergeCells(Sheet sheet, int fromRow, int toRow, int fromCol, int toCol) {
	    // Bounds are zero-based and inclusive: first row, last row, first column, last column.
	    // POI's addMergedRegion throws if the region overlaps an existing merged region.
	    CellRangeAddress mergedRegion = new CellRangeAddress(fromRow, toRow, fromCol, toCol);
	    sheet.addMergedRegion(mergedRegion);
	}

	private void autoSizeColumn(Sheet sheet, String[] headers) {
	    // Only the first headers.length columns are sized, each to fit the content it holds now,
	    // which is why this runs after all rows are written.
	    for (int i = 0; i < headers.length; i++) {
	        sheet.autoSizeColumn(i);
	    }
	}
}
