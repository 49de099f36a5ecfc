/*
 * Reads and writes bank rows in the BANKS table through jOOQ, keyed by user id and unit type id,
 * and maps them to Bank models. Creation inserts a record whose create and update times both get
 * the given time, and it throws InsertionException unless one row is inserted with a generated id.
 * Lookups filter on user and unit type, and use jOOQ fetchOne, which fails if more than one row
 * matches. A missing row becomes a zero balance: the DateTime overload of getBankByUser inserts
 * it, while the other overload returns it unsaved. Balance updates target the row by id, either
 * falling back to creation for a bank without an id or reporting success as a boolean.
 */
package com.braredor.database.dao;

import com.google.common.base.Optional;
import com.google.inject.Singleton;
import com.braredor.database.schema.tables.records.BanksRecord;
import com.braredor.exception.dao.InsertionException;
import com.braredor.exception.dao.UpdateException;
import com.braredor.model.Bank;
import com.braredor.model.BankUnitType;
import com.braredor.model.User;

import java.math.BigDecimal;
import java.sql.Timestamp;

import org.joda.time.DateTime;
import org.jooq.Record1;
import org.jooq.Select;
import org.jooq.Update;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import static com.braredor.database.schema.Tables.BANKS;
import static com.braredor.util.KnowableUtil.unwrap;
import static com.braredor.util.KnowableUtil.unwrapKnowableId;
import static com.braredor.util.KnowableUtil.unwrapSafe;
import static java.math.BigDecimal.ZERO;

@Singleton
public class BaseBankDAO extends BaseAbstractDAO
{
    private static final Logger log = LoggerFactory.getLogger(BaseBankDAO.class);

    /**
     * Inserts the model's user, unit type and balance through the overload below. It then copies
     * only the generated id back onto the passed-in bank and returns that same instance, so the
     * caller keeps its own object rather than the freshly mapped one.
     */
    public Bank createBank(final Bank bank, DateTime now)
    {
        Bank created = createBank(unwrap(bank.getUser()), unwrap(bank.getUnitType()), unwrap(bank.getBalance()), now);
        bank.setId(created.getId());
        return bank;
    }

    public Bank createBank(final User user, final BankUnitType unitType, final BigDecimal initialBalance, DateTime now)
    {
        Timestamp nowTs = toTimestamp(now);

        final BanksRecord record = jooq().newRecord(BANKS);
        record.setUserId(unwrapKnowableId(user));
        record.setBalance(initialBalance);
        record.setBankUnitTypeId(unitType.getId());
        record.setCreateTime(nowTs);
        // Create and update time share one value, so a new row starts unmodified.
        record.setUpdateTime(nowTs);

        // A generated id is required as well as a one-row count, because fromRecord copies that id
        // into the model. The exception carries a new Bank built from the inputs.
        if(record.insert() != 1 || record.getId() == null)
        {
            throw new InsertionException(new Bank(user, initialBalance, unitType));
        }

        return fromRecord(record, user);
    }

    public BigDecimal getTicketBalanceForUser(User user)
    {
        return getBalanceForUser(user, BankUnitType.TICKET);
    }

    public BigDecimal getBalanceForUser(final User user, final BankUnitType unitType)
    {
        Long userId = unwrapKnowableId(user);

        Select<Record1<BigDecimal>> select = jooq()
            .select(BANKS.BALANCE)
            .from(BANKS)
            .where(
                BANKS.USER_ID.eq(userId)
                    .and(BANKS.BANK_UNIT_TYPE_ID.eq(unitType.getId()))
            );

        // fetchOneInto yields null when no row matches, and that null is mapped to zero. A user
        // with no bank of this type therefore reads as balance 0 rather than as an error.
        return Optional.fromNullable(select.fetchOneInto(BigDecimal.class)).or(BigDecimal.ZERO);
    }

    public Bank getBankByUser(final User user, final BankUnitType unitType)
    {
        final BanksRecord record = jooq().fetchOne(
            BANKS,
            BANKS.USER_ID.eq(unwrapKnowableId(user))
                .and(
                    BANKS.BANK_UNIT_TYPE_ID.eq(unitType.getId())
                )
        );

        // Nothing is inserted here. A missing row comes back as a Bank with zero balance, and this
        // code sets no id on it.
        return record != null ? fromRecord(record, user) : new Bank(user, ZERO, unitType);
    }

    public Bank updateBankBalance(final Bank bank, DateTime now)
    {
        // A bank without an id has no row yet, so it is inserted with its current balance instead
        // of updated.
        if(bank.getId().isNull())
        {
            return createBank(bank, now);
        }

        // Only balance and update time change; the row's user and unit type stay as stored.
        final Update<BanksRecord> update = jooq()
                .update(BANKS)
                .set(BANKS.BALANCE, unwrapSafe(bank.getBalance()))
                .set(BANKS.UPDATE_TIME, toTimestamp(now))
                .where
                (
                    BANKS.ID.eq(unwrapKnowableId(bank))
                );

        // Zero affected rows means no bank has that id, which is reported as an UpdateException
        // rather than a silent no-op.
        if(update.execute() != 1)
        {
            throw new UpdateException(bank);
        }

        return bank;
    }

    /**
     * Id, balance and unit type come from the record, but the user is the caller's object and is
     * not checked against the record's user id.
     */
    public Bank fromRecord(final BanksRecord record, final User user)
    {
        Bank bank = new Bank();
        bank.setId(record.getId());
        bank.setBalance(record.getBalance());
        bank.setUser(user);
        bank.setUnitType(BankUnitType.fromID(record.getBankUnitTypeId()));
        return bank;
    }

    /**
     * This method is to instantiate a model when you do NOT know what the user is a priori --- for instance, if returning transactions.
     */
    public Bank fromRecord(final BanksRecord record)
    {
        // This user carries only the id from the row.
        User user = new User(record.getUserId());
        return fromRecord(record, user);
    }

    /**
     * Get-or-create variant of getBankByUser. A missing row is inserted with zero balance at the
     * given time, so the returned bank has an id.
     */
    public Bank getBankByUser(final User user, final BankUnitType unitType, final DateTime now)
    {
        final BanksRecord record = jooq().fetchOne(
            BANKS,
            BANKS.USER_ID.eq(user.getId().get())
                .and(
                    BANKS.BANK_UNIT_TYPE_ID.eq(unitType.getId())
                )
        );

        if(record != null)
        {
            return fromRecord(record, user);
        }  else {
            return createBank(new Bank(user, ZERO, unitType), now);
        }
    }

    /**
     * Updates a bank's balance. Returns `false` if the update did not affect exactly one row.
     */
    public boolean updateTicketsBalance(final Bank bank, DateTime now)
    {
        final Timestamp currentTimestamp = toTimestamp(now);
        // Unlike updateBankBalance, this method has no insert path for an unsaved bank and reports
        // a missed row as false instead of throwing.
        if
        (
            jooq()
                .update(BANKS)
                .set(BANKS.BALANCE, bank.getBalance().get())
                .set(BANKS.UPDATE_TIME, currentTimestamp)
                .where
                (
                    BANKS.ID.eq(bank.getId().get())
                )
            .execute() == 1
        )
        {
            return true;
        }else{
            return false;
        }

    }
}
