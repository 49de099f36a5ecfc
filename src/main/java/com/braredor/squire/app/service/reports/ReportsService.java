/*
 * Exports one leaderboard's picks for a contest as an .xlsx workbook and returns the file.
 * exportPicks reads the picks and the contest's leaderboards. It also reads records from two other
 * leaderboards: the overall one, which is the first with no start time, and the one listed just
 * before the requested leaderboard. createExportPicksReport then writes a styled header row of
 * question texts, followed by one row per user with the name, both records and the answers.
 */
package com.braredor.squire.app.service.reports;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.transaction.Transactional;
import com.braredor.model.Contest;
import com.braredor.model.LanguageCode;
import com.braredor.model.Text;
import com.braredor.squire.app.model.ContestLeaderboard;
import com.braredor.squire.app.model.reports.Pick;
import com.braredor.squire.app.model.reports.Stats;
import com.braredor.squire.dao.ContestDAO;
import com.braredor.squire.dao.LeaderboardDAO;
import com.braredor.squire.dao.reports.ExportPicksDAO;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class ReportsService {

	@Inject
	private ContestDAO contestDAO;

	@Inject
	private ExportPicksDAO exportPicksDAO;
	
	@Inject
	private LeaderboardDAO leaderboardDAO;
	
	/**
	 * All DAO reads below run in one transaction at repeatable-read isolation, and the workbook is
	 * written to disk within the same call.
	 */
	@Transactional(TransactionIsolationLevel.REPEATABLE_READ)
	public File exportPicks(long contestId, long contestLeaderboardId, String languageCode) {
		
		List<Pick> picks = exportPicksDAO.findByContestIdAndContestLeaderboardId(contestId, contestLeaderboardId, languageCode);

		// These empty defaults remain when no overall or previous leaderboard exists, so every
		// record in that column reads N/A.
		Map<String, Stats> overallStats = new HashMap<String, Stats>();
		Map<String, Stats> previousStats = new HashMap<String, Stats>();
		// The order of this list matters, because getPreviousLeaderboardId treats the entry just
		// before the requested id as last week.
		List<ContestLeaderboard> contestLeaderboards = leaderboardDAO.getContestLeaderboards(contestId, languageCode, 0, 100);
		
		// The contest is always read in English, so the file name uses the English contest name
		// whatever languageCode is.
		Contest contest = contestDAO.getById(contestId, LanguageCode.ENGLISH);
		String fileName = getFileName(contest, contestLeaderboards, contestLeaderboardId);
		
		long overallLeaderboardId = getOverallLeaderboardId(contestLeaderboards);
		// The helpers return -1 when nothing matches, which skips the stats lookup.
		if (overallLeaderboardId > 0){
			overallStats = exportPicksDAO.getLeaderboardStats(overallLeaderboardId, languageCode);
		} 
		
		long previousLeaderboardId = getPreviousLeaderboardId(contestLeaderboards, contestLeaderboardId);
		if (previousLeaderboardId > 0){
			previousStats = exportPicksDAO.getLeaderboardStats(previousLeaderboardId, languageCode);	
		}
		
		return createExportPicksReport(picks, overallStats, previousStats, fileName);
	}
	
	/**
	 * The name is the contest name (or picks), then an underscore and the requested leaderboard's
	 * name (or unknown). For contest NFL and leaderboard Week 3 this gives NFL_Week 3. If the id
	 * is not in the list, only the contest name is returned.
	 */
	private String getFileName(Contest contest, List<ContestLeaderboard> contestLeaderboards, long contestLeaderboardId){
		String leaderboardName = contest.getName().or(new Text("picks")).getValue().get();
		
		for (ContestLeaderboard leaderboard : contestLeaderboards){
			if (leaderboard.getId() == contestLeaderboardId){
				leaderboardName = String.format("%s_%s", leaderboardName, leaderboard.getName().or(new com.braredor.squire.app.model.Text("unknown")).getValue());
			}
		}
		return leaderboardName;
	}
	
	/**
	 * Returns the id of the first leaderboard with no start time, or -1 if every leaderboard has
	 * one or the list is empty.
	 */
	private long getOverallLeaderboardId(List<ContestLeaderboard> contestLeaderboards){
		long leaderboardId = -1;
		for (ContestLeaderboard leaderboard : contestLeaderboards){
			if (leaderboard.getStartTime().orNull() == null){
				leaderboardId = leaderboard.getId();
				break;
			}
		}
		return leaderboardId;
	}
	
	/**
	 * Returns the id listed immediately before the requested one. For ids 5, 7, 9, a request for 9
	 * gives 7 and a request for 5 gives -1. An id that is not in the list gives the last id.
	 */
	private long getPreviousLeaderboardId(List<ContestLeaderboard> contestLeaderboards, long contestLeaderboardId){
		long prevId = -1;
		for (ContestLeaderboard leaderboard : contestLeaderboards){
			if (leaderboard.getId() == contestLeaderboardId){
				break;
			}
			prevId = leaderboard.getId();
		}
		return prevId;
	}
	
	private File createExportPicksReport(List<Pick> picks, Map<String, Stats> overallStats, Map<String, Stats> previousStats, String fileName){
	
		Workbook wb = new XSSFWorkbook();
		// The path is relative, so the file lands in the process's working directory.
		File file = new File(String.format("%s.xlsx", fileName));
		FileOutputStream fileOut;
		try {
			fileOut = new FileOutputStream(file);
			
			Sheet sheet = wb.createSheet("picks");
			List<String> questions = getQuestions(picks);
			List<List<String>> answers = getAnswers(picks, overallStats, previousStats);
			writeQuestions(questions, sheet);
			writeAnswers(answers, sheet);
			
			wb.write(fileOut);
			fileOut.close();
			
		} catch (IOException e) {
			// On a write failure the error is passed to the caller instead of returning the File.
			throw new RuntimeException(e);
		}
		return file;
	}
	
	/**
	 * Overall and Last Week come first, then each distinct question text in the order it first
	 * appears among the picks.
	 */
	private List<String> getQuestions(List<Pick> picks){
		List<String> questions = new ArrayList<String>();
		questions.add("Overall");
		questions.add("Last Week");
		
		for (Pick pick : picks){
			if (!questions.contains(pick.getQuestion())){
				questions.add(pick.getQuestion());
			}
		}
		
		return questions;
	}
	
	/**
	 * Labels go on row 0 from column 1 onward, leaving column 0 empty above the user names. They
	 * are bold white text on a black fill.
	 */
	private void writeQuestions(Collection<String> questions, Sheet sheet){
		short col = 1;
		
		Font font = sheet.getWorkbook().createFont();
		font.setBold(true);
		font.setColor(IndexedColors.WHITE.getIndex());
		
        CellStyle style = sheet.getWorkbook().createCellStyle();
		style.setFont(font);
		style.setFillForegroundColor(IndexedColors.BLACK.getIndex());
		style.setFillPattern(FillPatternType.SOLID_FOREGROUND);
		
		Row questionRow = sheet.createRow((short) 0);
		for (String question : questions) {
			Cell cell = questionRow.createCell(col++);
			cell.setCellStyle(style);
			cell.setCellValue(question);
		}
	}
	
	/**
	 * Builds one list per run of consecutive picks by the same user: name, overall record,
	 * previous record, then the answers in pick order. Answers line up under the right header only
	 * when every user's picks follow the same question order. With no picks, one empty list is
	 * still added, which gives a blank row.
	 */
	private List<List<String>> getAnswers(List<Pick> picks, Map<String, Stats> overallStats, Map<String, Stats> previousStats){
		List<List<String>> answers = new ArrayList<List<String>>();
		String lastUserName = null;
		List<String> userAnswers = new ArrayList<String>();
		for (Pick pick : picks){
			String userName = pick.getUserName();
			
			// Since lastUserName starts as null, the first pick always opens a row, and the size
			// check keeps the initial empty list out.
			if (!userName.equals(lastUserName)){
				if (userAnswers.size() > 0){
					answers.add(userAnswers);
				}
				userAnswers = new ArrayList<String>();
				userAnswers.add(userName);
				
				userAnswers.add(getRecord(overallStats, userName));
				userAnswers.add(getRecord(previousStats, userName));
				lastUserName = userName;
			}
			
			userAnswers.add(pick.getAnswer());
		}
		answers.add(userAnswers);
		return answers;
	}
	
	/**
	 * Records are keyed by user name, and a name with no entry gets N/A.
	 */
	private String getRecord(Map<String, Stats> stats, String key){
		String record = "N/A";
		Stats stat = stats.get(key);
		if (stat != null){
			record = stat.getRecord();
		}
		return record;
	}
	
	/**
	 * Each list is written to its own row from row 1, starting at column 0.
	 */
	private void writeAnswers(List<List<String>> answers, Sheet sheet){
		int row = 1;
		Font font = sheet.getWorkbook().createFont();
		font.setBold(true);
		
        CellStyle userNameStyle = sheet.getWorkbook().createCellStyle();
		userNameStyle.setFont(font);
		
		for (List<String> userPicks : answers){
			short col = 0;
			
			Row answerRow = sheet.createRow(row++);
			
			for (String pick : userPicks) {
				Cell cell = answerRow.createCell(col++);
				cell.setCellValue(pick);
		 
				// col has already been incremented, so col == 1 means the cell just written is
				// column 0, the user name, which alone is bold.
				if (col == 1) {
					cell.setCellStyle(userNameStyle);
				}
			}
		}
	}
}
