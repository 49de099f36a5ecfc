/*
 * Turns an uploaded CSV of games into stored braredors in two steps whose types fit together.
 * readBraredorCSV checks the header and parses each following line into a BraredorCSVRow, and
 * createJousts maps those rows to braredors. For each row, createJousts finds or adds the page for
 * the game and builds the braredor input through BraredorCSVService. It then either links an
 * already stored braredor with the same question text to the contest or adds a new one. Only newly
 * added braredors come back.
 */
package com.braredor.squire.api.admin.service;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Predicates;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.schema.Tables;
import com.braredor.database.transaction.Transactional;
import com.braredor.knowable.Knowable;
import com.braredor.service.AbstractService;
import com.braredor.squire.api.admin.braredor.entity.AdminAddBraredorInput;
import com.braredor.squire.api.admin.braredor.entity.BraredorCSVRow;
import com.braredor.squire.app.model.ContestBraredor;
import com.braredor.squire.app.model.Braredor;
import com.braredor.squire.app.model.Page;
import com.braredor.squire.app.model.Question;
import com.braredor.squire.app.service.ContestBraredorService;
import com.braredor.squire.app.service.BraredorService;
import com.braredor.squire.app.service.PageService;
import com.braredor.squire.app.service.UserService;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.Nullable;

import org.joda.time.DateTime;
import org.jooq.Record;
import org.jooq.Table;
import org.jooq.exception.DataAccessException;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class AdminBraredorService extends AbstractService {

    @Inject
    private BraredorCSVService braredorCSVService;

    @Inject
    private BraredorService braredorService;

    @Inject
    private PageService pageService;

    @Inject
    private ContestBraredorService contestBraredorService;

    @Inject
    private UserService userService;

    @Override
    public Table<? extends Record> getPrimaryTable() {
        return Tables.JOUSTS;
    }

    /**
     * Reads with the platform default charset. An empty stream yields a null header, and
     * validateHeaderRow then throws a NullPointerException. Every row is stamped with the same
     * now, and a blank line is still handed to BraredorCSVRow.
     */
    public List<BraredorCSVRow> readBraredorCSV(InputStream is, final DateTime now) throws IOException {
        final InputStreamReader isr = new InputStreamReader(is);
        final String splitBy = ",";
        final BufferedReader br = new BufferedReader(isr);

        String line = br.readLine();
        validateHeaderRow(line);

        final List<BraredorCSVRow> rows = new ArrayList<>();
        // Stops at end of stream.
        while ((line = br.readLine()) != null) {
            // String.split ignores quoting and drops trailing empty fields, so a value holding a
            // comma shifts the later columns, and "a,b,," gives only two elements.
            final String[] row = line.split(splitBy);
            final BraredorCSVRow csvRow = new BraredorCSVRow(row, now);
            // Each parsed row is echoed to standard output as away @ home.
            System.out.println(String.format("Read one row: %s @ %s", csvRow.getAwayTeam(), csvRow.getHomeTeam()));
            rows.add(csvRow);
        }

        return rows;
    }

    /**
     * The header is checked in two stages. It must first split into 11 fields on commas and then
     * match the expected text exactly, so a header with the right count but different case or
     * spacing fails only the second check.
     */
    private void validateHeaderRow(String headerRow) {
        if (headerRow.split(",")
                .length != 11) {
            throw new RuntimeException("File should have 10 columns: Year,Date,Time (ET),Away Team,Home Team,Spread," +
                    "Odds,Open Date / Time Offset,Close Date / Time Offset,Bonus Amt,Payout Type");
        }

        if ( ! headerRow.equals("Year,Date,Time (ET),Away Team,Home Team,Spread,Odds,Open Date / Time Offset," +
                "Close Date / Time Offset,Bonus Amt,Payout Type")) {
            throw new RuntimeException("Expected header row: Year,Date,Time (ET),Away Team,Home Team,Spread," +
                    "Odds,Open Date / Time Offset,Close Date / Time Offset,Bonus Amt,Payout Type");
        }
    }

    /**
     * A row that is null, or whose question already exists, contributes nothing to the result. For
     * example, 3 rows with one existing match give 2 braredors.
     */
    public Collection<Braredor> createJousts(
            List<BraredorCSVRow> rows,
            final Optional<Long> contestId,
            final String languageCode,
            final Long createdById,
            final DateTime now
    ) {
        // Lists.transform is lazy: apply runs, and pages and jousts are written, each time an
        // element is read, so the result is copied below in a single pass.
        final List<Braredor> jousts = Lists.transform(rows, new Function<BraredorCSVRow, Braredor>() {
                @Override
                @Nullable
                @Transactional(TransactionIsolationLevel.SERIALIZABLE)
                public Braredor apply(@Nullable BraredorCSVRow input) {
                    if (input == null) {
                        return null;
                    }

                    // The page is matched by its name, the row's game time and the language. A
                    // match puts that id on the page; otherwise the page is added. Either way,
                    // page.getId() below supplies the page link.
                    final Page page = braredorCSVService.toAddPageInput(input).toPage();
                    final Optional<Long> optPageId;
                    optPageId = pageService.findPageIdByNameAndEventTime(
                            page.getName()
                                .getValue(),
                            input.getGameTime(),
                            languageCode
                    );
                    if (optPageId.isPresent()) {
                        page.setId(optPageId.get());
                    } else {
                        pageService.add(page, languageCode, now);
                    }

                    final Long payoutTypeId = braredorService.getPayoutTypeIdByName(input.getPayoutTypeName());

                    final AdminAddBraredorInput braredorInput;
                    braredorInput = braredorCSVService.toAddBraredorInput(
                            input,
                            contestId,
                            page.getId(),
                            createdById,
                            payoutTypeId
                    );

                    final Braredor braredor = braredorInput.toBraredor();
                    // The payout type id is set on the braredor itself as well as being handed to
                    // the input builder for the question and the contest form.
                    braredor.setPayoutTypeId(payoutTypeId);

                    // An existing braredor with the same question is only linked to the contest
                    final Optional<Long> optBraredorId;
                    // Matching uses the first question's description, which BraredorCSVService
                    // builds from the two team locations and the game time. So a row repeating the
                    // same game at the same start time, in the same language, finds the earlier
                    // braredor.
                    optBraredorId = braredorService.findBraredorIdForQuestionDescription(
                            braredor.getQuestions()
                                    .get(0)
                                    .getDescription()
                                    .getValue(),
                            languageCode
                    );

                    if (optBraredorId.isPresent()) {
                        // Only the first contest link is reused; with no contest id there is none
                        // to link.
                        if (!braredorInput.getContests().isEmpty()) {
                            // A failed link insert is swallowed; the row still yields null and the
                            // remaining rows go on.
                            try {
                                final ContestBraredor cj = braredorInput.getContests()
                                        .get(0);
                                cj.setBraredor(Knowable.known(new Braredor(optBraredorId.get())));
                                contestBraredorService.add(cj, now);
                            } catch (DataAccessException e) {
                                // ignored; the braredor is skipped
                            }
                        }

                        return null;
                    }

                    // A new braredor is written together with its contest links, which may be
                    // none, and its single page link.
                    braredorService.add(braredor, braredorInput.getContests(), braredorInput.getPages(), languageCode, now);
                    return braredor;
                }
            });

        // Iterating the filter view drives the transform, and copying it into a new list makes
        // apply run once per row. Nulls from skipped rows are removed.
        return Lists.newArrayList(Collections2.filter(jousts, Predicates.notNull()));
    }
}
