/*
 * Finds or creates the BANKS row that holds a user's balance in one unit type, and maps those rows
 * to Bank objects. getBankByUser falls back to createBank with a zero balance, so a missing row is
 * created on first lookup instead of being reported. updateTicketsBalance overwrites the balance
 * by bank id and reports whether exactly one row changed.
 */
package com.braredor.squire.dao;

import com.google.inject.Singleton;
import com.braredor.database.schema.Tables;
import com.braredor.database.schema.tables.records.BanksRecord;
import com.braredor.model.BankUnitType;
import com.braredor.squire.app.model.Bank;
import com.braredor.squire.app.model.User;

import java.math.BigDecimal;
import java.sql.Timestamp;

import org.joda.time.DateTime;

/**
 * {@link Bank} related database operations.
 */
@Singleton
public class BankDAO extends AbstractDAO
{
    public Bank getBankByUser(User user, BankUnitType unitType, DateTime now)
    {
        BanksRecord bankRecord =
            jooq().fetchOne(Tables.BANKS,
                            Tables.BANKS.USER_ID.eq(user.getId())
                            .and(Tables.BANKS.BANK_UNIT_TYPE_ID.eq(unitType.getId())));
        
        return bankRecord != null ? fromRecord(bankRecord, user) : 
                                    createBank(new Bank(user, BigDecimal.ZERO, unitType), now);
    }
    
    public Bank fromRecord(BanksRecord bankRecord, User user)
    {
        Bank bank = new Bank();
        bank.setId(bankRecord.getId());
        bank.setBalance(bankRecord.getBalance());
        bank.setUser(user);
        // The user is taken from the argument and not loaded from the row; the unit type is
        // resolved from its stored id.
        bank.setUnitType(BankUnitType.fromID(bankRecord.getBankUnitTypeId()));
        return bank;
    }
    
    /**
     * The balance is replaced, not incremented, so the caller must already have computed the new
     * value. Returns false when the id matches no row.
     */
    public boolean updateTicketsBalance(Bank bank, DateTime now)
    {
        Timestamp currentTimestamp = ConversionUtils.toTimestamp(now);
        if (jooq()
            .update(Tables.BANKS)
            .set(Tables.BANKS.BALANCE, bank.getBalance())
            .set(Tables.BANKS.UPDATE_TIME, currentTimestamp)
            .where(Tables.BANKS.ID.eq(bank.getId()))
            .execute() == 1)
        {
            return true;
        }
        return false;
    }
    
    public Bank createBank(Bank bank, DateTime now)
    {
        // Only the generated id is copied back, and the caller's own object is returned, not the
        // one built by the delegate.
        Bank newBank = createBank(bank.getUser(), bank.getUnitType(), bank.getBalance(), now);
        bank.setId(newBank.getId());
        return bank;
    }
    
    public Bank createBank(User user, BankUnitType unitType, BigDecimal initialBalance, DateTime now)
    {
        Timestamp nowTs = ConversionUtils.toTimestamp(now);
        
        BanksRecord bankRecord = jooq().newRecord(Tables.BANKS);
        bankRecord.setUserId(user.getId());
        bankRecord.setBalance(initialBalance);
        bankRecord.setBankUnitTypeId(unitType.getId());
        bankRecord.setCreateTime(nowTs);
        bankRecord.setUpdateTime(nowTs);
        bankRecord.insert();
        // fromRecord reads the id from the record after the insert, which gives the returned Bank
        // the new row's id.
        return fromRecord(bankRecord, user);
    }
}
