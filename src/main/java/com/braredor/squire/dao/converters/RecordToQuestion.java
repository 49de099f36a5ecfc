/*
 * Builds a Question from one wide joined row covering the question, its description string, three
 * image joins, and the event page with its sport, teams and team strings. apply reads the question
 * columns directly and resolves the question type through QuestionTypeDAO. It then hands the same
 * row to a RecordToPage built from this object's aliases, so the page and question values come
 * from one query. Answer options are always left empty, so they have to be filled elsewhere.
 */
package com.braredor.squire.dao.converters;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.braredor.database.schema.tables.Images;
import com.braredor.database.schema.tables.Pages;
import com.braredor.database.schema.tables.Questions;
import com.braredor.database.schema.tables.Sports;
import com.braredor.database.schema.tables.Strings;
import com.braredor.database.schema.tables.Teams;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.Page;
import com.braredor.squire.app.model.Question;
import com.braredor.squire.app.model.Text;
import com.braredor.squire.dao.AbstractDAO;
import com.braredor.squire.dao.EventStatusDAO;
import com.braredor.squire.dao.QuestionTypeDAO;

import org.joda.time.DateTime;
import org.jooq.Field;
import org.jooq.Record;

public class RecordToQuestion implements Function<Record, Question> {
    private final Questions questionsTable;
    private final Strings descriptionStringsTable, eventPageNameStringsTable;
    private final Strings team1NameStringsTable, team2NameStringsTable;
    private final Strings team1LocationStringsTable, team2LocationStringsTable;
    /**
     * Four separate image aliases are needed because getImageFromRecord reads URL from whichever
     * table it is given. Reusing one alias would give the icon, second icon, embed and page icon
     * the same URL.
     */
    private final Images iconImagesTable, icon2ImagesTable, imageEmbedTable, eventPageIconImagesTable;
    private final Pages eventPageTable;
    private final Sports sportsTable;
    private final Teams team1Table, team2Table;
    private final QuestionTypeDAO questionTypeDAO;
    private final EventStatusDAO eventStatusDAO;

    public RecordToQuestion(Questions questionsTable,
                            Strings descriptionStringsTable,
                            Strings eventPageNameStringsTable,
                            Strings team1NameStringsTable,
                            Strings team2NameStringsTable,
                            Strings team1LocationStringsTable,
                            Strings team2LocationStringsTable,
                            Images iconImagesTable,
                            Images icon2ImagesTable,
                            Images imageEmbedTable,
                            Images eventPageIconImagesTable,
                            Pages eventPageTable,
                            Sports sportsTable,
                            Teams team1Table,
                            Teams team2Table,
                            QuestionTypeDAO questionTypeDAO,
                            EventStatusDAO eventStatusDAO) {
        this.questionsTable = questionsTable;
        this.descriptionStringsTable = descriptionStringsTable;
        this.eventPageNameStringsTable = eventPageNameStringsTable;

        this.team1NameStringsTable = team1NameStringsTable;
        this.team2NameStringsTable = team2NameStringsTable;
        this.team1LocationStringsTable = team1LocationStringsTable;
        this.team2LocationStringsTable = team2LocationStringsTable;

        this.iconImagesTable = iconImagesTable;
        this.icon2ImagesTable = icon2ImagesTable;
        this.imageEmbedTable = imageEmbedTable;
        this.eventPageIconImagesTable = eventPageIconImagesTable;

        this.eventPageTable = eventPageTable;
        this.sportsTable = sportsTable;
        this.team1Table = team1Table;
        this.team2Table = team2Table;

        this.questionTypeDAO = questionTypeDAO;
        this.eventStatusDAO = eventStatusDAO;
    }

    @Override
    public Question apply(Record record) {
        // Built directly from the string id and value rather than through Text.fromNullable, so a
        // question always carries a description object with no absent case.
        final Text desc = new Text(
                AbstractDAO.getFromRecord(record, questionsTable.DESCRIPTION_STRING_ID),
                AbstractDAO.getFromRecord(record, descriptionStringsTable.VALUE));
        // Only a stored IS_ACTIVE byte of 1 counts as active, so 0 or any other value is inactive.
        // The embed image is unwrapped to null, while both icon images stay Optional. The question
        // type is looked up through the DAO on every row.
        return Question.builder()
                .withId(AbstractDAO.getFromRecord(record, questionsTable.ID))
                .withQuestionType(questionTypeDAO.getById(
                        AbstractDAO.getFromRecord(record, questionsTable.QUESTION_TYPE_ID)))
                .withDescription(desc)
                .withIconImage(getImageFromRecord(record, questionsTable.ICON_IMAGE_ID, iconImagesTable))
                .withIcon2Image(getImageFromRecord(record, questionsTable.ICON_2_IMAGE_ID, icon2ImagesTable))
                .withActive(AbstractDAO.getFromRecord(record, questionsTable.IS_ACTIVE).byteValue() == 1)
                .withVideoUrl(AbstractDAO.getOptionalFromRecord(record, questionsTable.VIDEO_URL))
                .withImageEmbed(getImageFromRecord(record, questionsTable.IMAGE_EMBED_ID, imageEmbedTable).orNull())
                .withCloseTime(new DateTime(AbstractDAO.getFromRecord(record, questionsTable.CLOSE_TIME)))
                .withOpenTime(new DateTime(AbstractDAO.getFromRecord(record, questionsTable.OPEN_TIME)))
                .withEventPage(getEventPageFromRecord(record))
                .withEmptyAnswerOptions()
                .build();
    }

    /**
     * Pairs the image id column on the question with the URL from the matching image alias.
     * Image.fromNullable decides from those two values whether an image is present.
     */
    private Optional<Image> getImageFromRecord(Record record,
                                               Field<Long> idField,
                                               Images imagesTable) {
        return Image.fromNullable(
                AbstractDAO.getFromRecord(record, idField),
                AbstractDAO.getFromRecord(record, imagesTable.URL));
    }

    /**
     * A fresh RecordToPage is built on each call, passing this object's aliases, with
     * eventPageTable in the pages role. The result is absent when the question row has no event
     * page id.
     */
    private Optional<Page> getEventPageFromRecord(Record record) {
        return new RecordToPage(
                questionsTable,
                eventPageTable,
                eventPageNameStringsTable,
                eventPageIconImagesTable,
                sportsTable,
                team1Table,
                team2Table,
                team1NameStringsTable,
                team2NameStringsTable,
                team1LocationStringsTable,
                team2LocationStringsTable,
                eventStatusDAO).apply(record);
    }
}
