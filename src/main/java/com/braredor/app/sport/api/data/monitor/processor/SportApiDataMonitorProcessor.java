/*
 * Builds an Excel monitoring report by copying a template into a timestamped xlsx under
 * api_data_monitoring_report in the working directory and opening it with POI. For each active
 * monitoring type, each active time param is sent to the monitor service for events, and the
 * service writes a sheet for any non-empty result. The record count is stored on the param and in
 * the caller's map. The other public methods compare the new report with the newest file in
 * prev_report, move reports there, and build email and summary data from the counts set during
 * sportApiDataMonitor, so that method must run first.
 */
package com.braredor.app.sport.api.data.monitor.processor;

import com.google.inject.Inject;
import com.braredor.app.sports.api.data.monitoring.config.SportsApiDataMonitoringConfiguration;
import com.braredor.model.ImportSportsEventInterim;
import com.braredor.model.SportApiDataMonitoringSummary;
import com.braredor.model.SportApiDataMonitoringTypes;
import com.braredor.model.SportApiDataMonitoringTypesTimeParam;
import com.braredor.model.TimeUnit;
import com.braredor.service.BaseSportApiDataMonitoringTypesService;
import com.braredor.service.BaseSportsApiDataMonitorService;
import com.braredor.transform.Clock;
import com.braredor.util.DateTimeUtil;
import com.braredor.utilities.ExcelComparator;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.poi.EncryptedDocumentException;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SportApiDataMonitorProcessor{
	
	private final Logger log = LoggerFactory.getLogger(this.getClass());
	
	@Inject
	private Clock clock;
	
	@Inject
	private DateTimeUtil dateTimeUtil;
	
	@Inject
	private SportsApiDataMonitoringConfiguration configuration;
	
	@Inject
	private BaseSportsApiDataMonitorService sportsApiDataMonitorService;
	
	@Inject
	private BaseSportApiDataMonitoringTypesService sportApiDataMonitoringTypesService;
	
	@Inject
	private ExcelComparator excelComparator;
	
	/**
	 * Shared mutable formatter that getFilename replaces with the configured pattern on every
	 * call, so this initial pattern is used only until the first report file is named.
	 */
	DateTimeFormatter DATEFORMATTER = DateTimeFormat.forPattern("yyyyMMdd_HHmmss");
	
	/**
	 * Column titles handed to the service for every sheet it writes.
	 */
	public static final String[] HEADERS = {
			"Id","Api Game Id","Sport Name","EvetTime (UTC)","Away Team","Home Team",
			"Spread","SpreadHomeLine","MoneyLine","OverUnder","Schedule Status","Played Status","Away Team Score",
			"Home Team Score","Is Active","Is Verified","Is Processed","Is Published",
			"Is Resolved","Is Feed On","Original StartTime (UTC)","Delayed/Postponed Reason"
	};
	
	/**
	 * Returns null only when the template copy fails; if reading the workbook fails, the error is
	 * printed and the copied file is still returned. Counts are keyed by param id in
	 * timeParamWiseTotalRecords. The caller's now is the fetch reference time and also the start
	 * of the elapsed-time measurement.
	 */
	public File sportApiDataMonitor(List<SportApiDataMonitoringTypes> typeOfApiDataList, boolean byAutoJob, Map<Long, Integer> timeParamWiseTotalRecords, final DateTime now) throws IOException {
		log.info("==> Start Sport API Data Monitor job");
		long diffInMillis = 0l;
		
		File file = createReportFile(now);
		if (file == null) {
			return null;
		}

		//create or read existing template and write data to sheet
		try {
			// The empty workbook is replaced by the one parsed from the copied template, and the
			// stream is closed right after parsing; the service receives both the file and this
			// workbook.
			Workbook wb = new XSSFWorkbook();
			try (FileInputStream fis = new FileInputStream(file)) {
				wb = WorkbookFactory.create(fis);
			}
			
			String sheetName = null;
						
			// Runs before the null/empty check below, so the service receives the list even when
			// it is null or empty.
			sportApiDataMonitoringTypesService.getSportApiDataMonitoringTypes(typeOfApiDataList);
			if(typeOfApiDataList!=null && typeOfApiDataList.size()>0) {
				
				List<ImportSportsEventInterim> interimList = new ArrayList<>(); 
				for(SportApiDataMonitoringTypes type: typeOfApiDataList) {
										
					// Only the "Error_" + id form reaches the service, because this value is
					// overwritten before any write; for example, type id 7 gives sheet "Error_7".
					sheetName = type.getName().get();
					if(type.getIsActive().get()) {
						DateTime nextMonitorTime = now;
						nextMonitorTime = getNextMonitorTime(type.getMonitorIntervalHours().get(), type.getLastMonitoredTime().get(), now);
							
							for(SportApiDataMonitoringTypesTimeParam param: type.getMonitoringTypeParams()) {
								if(param.getIsActive().get()) {
									log.info("==> Fetching data of "+type.getName().get()+" sport api data");
									// Replaced for each param, so each sheet gets only that
									// param's events.
									interimList = sportsApiDataMonitorService.getSportsApiData(type, param, now);
									
									if(interimList!=null && interimList.size()>0) {
										
										sheetName = "Error_"+type.getId().get();
										
										log.info("==> fetched "+interimList.size()+" records/events "+type.getName().get()+" sport api data");

										//write data to file
										log.info("==> Starting write api data for "+type.getName().get()+" to sheet");
										sportsApiDataMonitorService.createSheetAndWriteDate(type, param, interimList, file, wb, sheetName, HEADERS, now);
										log.info("==> Written api data for "+type.getName().get()+" to sheet");
										
										//update total results per time
										timeParamWiseTotalRecords.put(param.getId().get(), interimList.size());
										param.setTotalRecordCount(interimList.size());
										
									}else {
										// An explicit zero gives later summary and email checks a
										// count to read for this param.
										param.setTotalRecordCount(0);
										log.info("==> No records found for "+type.getName().get()+" sport api data");
									}
								}else {
									// Inactive params also get zero, so stale counts from an
									// earlier run are not reused.
									param.setTotalRecordCount(0);
									log.info("==> Data monitoring for "+param.getHeaderTitle().get()+" is off/inactive.");
								}
							}
							
							// Only automatic runs stamp the type with now, once after all of its
							// params; manual runs leave the stored time unchanged.
							if(byAutoJob) {
								sportApiDataMonitoringTypesService.updateLastRequestTime(type.getId().get(), now);
							}
							
					}else {
						log.info("==> "+type.getName().get()+" type data of monitoring is off.");
					}
				}
			}
		} catch (EncryptedDocumentException | IOException e) {
			e.printStackTrace();
		}

		// Elapsed time runs from the caller's now, so it includes any delay before this method was
		// called.
		final DateTime finishTime = clock.now();
		diffInMillis = dateTimeUtil.getTimeDifference(now, finishTime);
		String takenTime = dateTimeUtil.prepareTimeString(diffInMillis);
		
		log.info("==> Finish Sport API Data Monitor job #TotalTakenTime : "+takenTime);
		
		return file;
	}
	
	/**
	 * The new name is used as given, relative to the working directory unless absolute;
	 * reassigning the parameter does not change the caller's reference.
	 */
	private void renameFileName(File oldFile, String newFileNameWithExt) {
		File newFile = new File(newFileNameWithExt);
		if (oldFile.renameTo(newFile)) {
			oldFile = newFile;
		}
	}
	
	/**
	 * Produces "<prefix>_<now in configured pattern>", for example prefix "monitor" plus the
	 * formatted time; createReportFile adds the extension.
	 */
	private String getFilename(DateTime now) {
		DATEFORMATTER = DateTimeFormat.forPattern(configuration.getFileNameSuffixFormat());
		return String.format("%s_%s", configuration.getFileNamePrefix(), now.toString(DATEFORMATTER));
	}
	
	/**
	 * Hours are converted to whole minutes: 1.5 h gives 90 minutes, and 0.01 h gives 0.6, which
	 * intValue truncates to 0. A null last time yields now.
	 */
	private DateTime getNextMonitorTime(BigDecimal monitorInvervalHrs, DateTime lastMonitoredTime, DateTime now) {
		BigDecimal intervalInMin = monitorInvervalHrs.multiply(BigDecimal.valueOf(60));
		DateTime nextMonitoredTime = now;
		if(lastMonitoredTime!=null) {
			nextMonitoredTime = lastMonitoredTime.plusMinutes(intervalInMin.intValue());
			return nextMonitoredTime;
		}
		return nextMonitoredTime;
	}
	
	/**
	 * Keeps the file in its current directory, ignores the rename result, and schedules both paths
	 * for deletion when the JVM exits.
	 */
	private File renameFileAndDeleteOnExist(File currentFile, String newFileNameWithExt) {
		String path = currentFile.getParent();
		File newFile = new File(path+File.separator+newFileNameWithExt);
		currentFile.renameTo(newFile);
		currentFile.deleteOnExit();
		newFile.deleteOnExit();
		return newFile;
	}
	
	/**
	 * Resolves to <working dir>/api_data_monitoring_report/template/<configured template name>.
	 */
	private File getTemplateFile() {
		String directorypath = "api_data_monitoring_report"+File.separator+"template";
		Path currentDir = Paths.get("");
		String currentDirPath = currentDir.toAbsolutePath().toString();
		return new File(currentDirPath+File.separator+directorypath+File.separator+configuration.getTemplateFileName());
	}
	
	/**
	 * Copies the template to api_data_monitoring_report/<filename>.xlsx, replacing a file of the
	 * same name, such as one made within the same second under the default pattern. An IOException
	 * is printed and yields null, which makes sportApiDataMonitor return null.
	 */
	private File createReportFile(final DateTime now) {
		try {
            String directorypath = "api_data_monitoring_report";
            String extension = "xlsx";

            // Specify the source file path
            File template = getTemplateFile();
            Path currentDir = Paths.get("");
            String currentDirPath = currentDir.toAbsolutePath().toString();

            // Specify the destination file path
            String newFileName = getFilename(now);
            String destinationFilePath = currentDirPath+File.separator+directorypath+File.separator+newFileName+"."+extension;

            // Copy the file to the destination
            Files.copy(Paths.get(template.getAbsolutePath()), Paths.get(destinationFilePath), StandardCopyOption.REPLACE_EXISTING);
            return new File(destinationFilePath);
        } catch (IOException ex) { 
            System.err.println("Error occurred while copying file: " + ex.getMessage());
        }
		return null;
	}
	
	/**
	 * Returns false when prev_report holds no usable file; otherwise returns the comparator's
	 * result.
	 */
	public boolean compareToOlderReportFiles(File newFile) {
		File prevFile = getPrevReportFile();
		if(prevFile!=null) {
			return excelComparator.excelComparator(newFile, prevFile);
		}
		return false;
	}

	/**
	 * Uses the most recently modified entry in prev_report. A missing or empty directory gives
	 * null.
	 */
	public File getPrevReportFile() {
		Path currentDir = Paths.get("");
		String currentDirPath = currentDir.toAbsolutePath().toString();
		String directorypath = currentDirPath+File.separator+"api_data_monitoring_report"+File.separator+"prev_report";
		String validExtension = "xlsx";
		File directory = new File(directorypath);
		File[] files = directory.listFiles();

		if (files == null || files.length == 0) {
			return null;
		}

		// Sorts newest first by comparing f2 to f1.
		Arrays.sort(files, (f1, f2) -> Long.compare(f2.lastModified(), f1.lastModified()));
		File latestFile = files[0];
		
		// Only the newest entry is checked; if its name lacks "xlsx" anywhere, null is returned
		// and older entries are not examined.
		if (!latestFile.getName().contains(validExtension)) {
			return null;
		}

		return latestFile;
	}

	/**
	 * Keeps the file name and overwrites a same-named file in prev_report; returns false after
	 * printing any IOException.
	 */
	public boolean moveReportToPrevReportDirectory(File file) {
		Path currentDir = Paths.get("");
		String currentDirPath = currentDir.toAbsolutePath().toString();
		String targetDirectory = currentDirPath+File.separator+"api_data_monitoring_report"+File.separator+"prev_report";
		
		Path sourceFilePath = Paths.get(currentDirPath);
		Path targetDirectoryPath = Paths.get(targetDirectory);

		try {
			Files.move(file.toPath(), targetDirectoryPath.resolve(file.toPath().getFileName()),
					StandardCopyOption.REPLACE_EXISTING);
			return true;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * The boolean returned by delete is ignored.
	 */
	public void deletePrevReport(File file) {
		if(file.exists()) {
			file.delete();
		}
	}

	/**
	 * True when at least one param flagged for email got a positive count during the last run.
	 * Once the flag is true, the guard skips further checks, but the loops still run to the end.
	 */
	public boolean isRecentDataFetched(List<SportApiDataMonitoringTypes> typeOfApiDataList) {
		boolean isRecentDataFetched = false;
		if(typeOfApiDataList!=null && typeOfApiDataList.size()>0) {
			for(SportApiDataMonitoringTypes type: typeOfApiDataList) {
				for(SportApiDataMonitoringTypesTimeParam param: type.getMonitoringTypeParams()) {
					if(!isRecentDataFetched && (param.getIsEligibleForEmail().get() && param.getTotalRecordCount().get().intValue()>0)) {
						isRecentDataFetched = true;
					}
				}
			}
		}
		return isRecentDataFetched;
	}

	/**
	 * Appends to the caller's list one summary per param with a positive count, combining type and
	 * param fields; for example, a type whose params got 5, 0 and 2 records adds two summaries.
	 */
	public void prepareSportApiDataMonitoringSummary(List<SportApiDataMonitoringTypes> typeOfApiDataList, List<SportApiDataMonitoringSummary> sportApiDataMonitoringSummaryList) {
		if(typeOfApiDataList!=null && typeOfApiDataList.size()>0) {
			SportApiDataMonitoringSummary summary = null;
			for(SportApiDataMonitoringTypes type: typeOfApiDataList) {
				for(SportApiDataMonitoringTypesTimeParam param: type.getMonitoringTypeParams()) {
					if(param.getTotalRecordCount().get().intValue()>0) {
						summary = new SportApiDataMonitoringSummary();
						summary.setId(type.getId().get());
						summary.setName(type.getName().get());
						summary.setTimeOffsetHours(type.getTimeOffsetHours().get());
						summary.setTimeOffsetMinutes(type.getTimeOffsetMinutes().get());
						summary.setMonitorIntervalHours(type.getMonitorIntervalHours().get());
						summary.setLastMonitoredTime(type.getLastMonitoredTime().get());
						summary.setIsActive(type.getIsActive().get());
						
						summary.setHeaderTitle(param.getHeaderTitle().get());
						summary.setHeaderSubTitle(param.getHeaderSubTitle().get());
						summary.setFromTimeOffset(param.getFromTimeOffset().get());
						summary.setFromTimeUnit(param.getFromTimeUnit().get());
						summary.setToTimeOffset(param.getToTimeOffset().get());
						summary.setToTimeUnit(param.getToTimeUnit().get());
						summary.setIsEligibleForEmail(param.getIsEligibleForEmail().get());
						
						summary.setTotalRecordCount(param.getTotalRecordCount().get());
						sportApiDataMonitoringSummaryList.add(summary);
					}
				}
			}
		}
	}

}
