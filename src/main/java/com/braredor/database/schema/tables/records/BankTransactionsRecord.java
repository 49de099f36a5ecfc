package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.BankTransactions;

import java.math.BigDecimal;
import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record8;
import org.jooq.Row8;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * This record has eight columns held by position: 0 id, 1 bank_id, 2 bank_transaction_type_id, 3
 * amount, 4 notes, 5 contest_id, 6 create_time and 7 update_time. Every index, fieldN() and
 * valueN() must keep this order, which also matches the Record8 type arguments.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class BankTransactionsRecord extends UpdatableRecordImpl<BankTransactionsRecord> implements Record8<Long, Long, Long, BigDecimal, String, Long, Timestamp, Timestamp> {

    private static final long serialVersionUID = -856288153;

    /**
     * Setter for <code>braredor.bank_transactions.id</code>. The unique identifier for the bank transaction.
     */
    public void setId(Long value) {
        // Index 0 must line up with field1() and value1(); a shifted index would write the value
        // into another column.
        setValue(0, value);
    }

    /**
     * Getter for <code>braredor.bank_transactions.id</code>. The unique identifier for the bank transaction.
     */
    public Long getId() {
        return (Long) getValue(0);
    }

    /**
     * Setter for <code>braredor.bank_transactions.bank_id</code>. The unique identifier for the bank this transaction is for.
     */
    public void setBankId(Long value) {
        // bank_id sits at slot 1, between id and the transaction type. Its index has to stay 1 to
        // match field2().
        setValue(1, value);
    }

    /**
     * Getter for <code>braredor.bank_transactions.bank_id</code>. The unique identifier for the bank this transaction is for.
     */
    public Long getBankId() {
        return (Long) getValue(1);
    }

    /**
     * Setter for <code>braredor.bank_transactions.bank_transaction_type_id</code>. The unique identifier for the type of bank transaction.
     */
    public void setBankTransactionTypeId(Long value) {
        // Slot 2 holds the transaction type id, and field3() and value3() depend on it staying
        // there.
        setValue(2, value);
    }

    /**
     * Getter for <code>braredor.bank_transactions.bank_transaction_type_id</code>. The unique identifier for the type of bank transaction.
     */
    public Long getBankTransactionTypeId() {
        return (Long) getValue(2);
    }

    /**
     * Setter for <code>braredor.bank_transactions.amount</code>. The amount for this bank transaction.
     */
    public void setAmount(BigDecimal value) {
        // The amount is kept as a BigDecimal, so its scale and precision are stored as given,
        // without rounding here.
        setValue(3, value);
    }

    /**
     * Getter for <code>braredor.bank_transactions.amount</code>. The amount for this bank transaction.
     */
    public BigDecimal getAmount() {
        // The cast holds only while slot 3 keeps a BigDecimal.
        return (BigDecimal) getValue(3);
    }

    /**
     * Setter for <code>braredor.bank_transactions.notes</code>. The notes on this bank transaction.
     */
    public void setNotes(String value) {
        setValue(4, value);
    }

    /**
     * Getter for <code>braredor.bank_transactions.notes</code>. The notes on this bank transaction.
     */
    public String getNotes() {
        return (String) getValue(4);
    }

    /**
     * Setter for <code>braredor.bank_transactions.contest_id</code>. The contest id (if the bank transaction was the result of a contest).
     */
    public void setContestId(Long value) {
        // The contest id is per column comment only set when a contest caused the transaction, so
        // callers should expect null here.
        setValue(5, value);
    }

    /**
     * Getter for <code>braredor.bank_transactions.contest_id</code>. The contest id (if the bank transaction was the result of a contest).
     */
    public Long getContestId() {
        // This may return null for transactions that were not produced by a contest.
        return (Long) getValue(5);
    }

    /**
     * Setter for <code>braredor.bank_transactions.create_time</code>. The time the record was created at.
     */
    public void setCreateTime(Timestamp value) {
        setValue(6, value);
    }

    /**
     * Getter for <code>braredor.bank_transactions.create_time</code>. The time the record was created at.
     */
    public Timestamp getCreateTime() {
        return (Timestamp) getValue(6);
    }

    /**
     * Setter for <code>braredor.bank_transactions.update_time</code>. The time the record was last updated.
     */
    public void setUpdateTime(Timestamp value) {
        setValue(7, value);
    }

    /**
     * Getter for <code>braredor.bank_transactions.update_time</code>. The time the record was last updated.
     */
    public Timestamp getUpdateTime() {
        return (Timestamp) getValue(7);
    }

    // -------------------------------------------------------------------------
    // Primary key information
    // -------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    public Record1<Long> key() {
        // The primary key is id alone; bank_id and contest_id are not part of it.
        return (Record1) super.key();
    }

    // -------------------------------------------------------------------------
    // Record8 type implementation
    // -------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    public Row8<Long, Long, Long, BigDecimal, String, Long, Timestamp, Timestamp> fieldsRow() {
        // The raw cast assumes exactly eight fields in the order declared by the Row8 type
        // arguments.
        return (Row8) super.fieldsRow();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Row8<Long, Long, Long, BigDecimal, String, Long, Timestamp, Timestamp> valuesRow() {
        return (Row8) super.valuesRow();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field1() {
        // field1() to field8() list the columns in the same order as the setValue indexes 0 to 7.
        // Keep the two in step when adding or reordering columns.
        return BankTransactions.BANK_TRANSACTIONS.ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field2() {
        return BankTransactions.BANK_TRANSACTIONS.BANK_ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field3() {
        return BankTransactions.BANK_TRANSACTIONS.BANK_TRANSACTION_TYPE_ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<BigDecimal> field4() {
        return BankTransactions.BANK_TRANSACTIONS.AMOUNT;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<String> field5() {
        return BankTransactions.BANK_TRANSACTIONS.NOTES;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Long> field6() {
        return BankTransactions.BANK_TRANSACTIONS.CONTEST_ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Timestamp> field7() {
        return BankTransactions.BANK_TRANSACTIONS.CREATE_TIME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Field<Timestamp> field8() {
        return BankTransactions.BANK_TRANSACTIONS.UPDATE_TIME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long value1() {
        return getId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long value2() {
        return getBankId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long value3() {
        return getBankTransactionTypeId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BigDecimal value4() {
        return getAmount();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String value5() {
        return getNotes();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long value6() {
        return getContestId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Timestamp value7() {
        return getCreateTime();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Timestamp value8() {
        return getUpdateTime();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BankTransactionsRecord value1(Long value) {
        setId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BankTransactionsRecord value2(Long value) {
        setBankId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BankTransactionsRecord value3(Long value) {
        setBankTransactionTypeId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BankTransactionsRecord value4(BigDecimal value) {
        setAmount(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BankTransactionsRecord value5(String value) {
        setNotes(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BankTransactionsRecord value6(Long value) {
        setContestId(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BankTransactionsRecord value7(Timestamp value) {
        setCreateTime(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BankTransactionsRecord value8(Timestamp value) {
        setUpdateTime(value);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BankTransactionsRecord values(Long value1, Long value2, Long value3, BigDecimal value4, String value5, Long value6, Timestamp value7, Timestamp value8) {
        return this;
    }

    // -------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------

    /**
     * Create a detached BankTransactionsRecord
     */
    public BankTransactionsRecord() {
        super(BankTransactions.BANK_TRANSACTIONS);
    }

    /**
     * Create a detached, initialised BankTransactionsRecord
     */
    public BankTransactionsRecord(Long id, Long bankId, Long bankTransactionTypeId, BigDecimal amount, String notes, Long contestId, Timestamp createTime, Timestamp updateTime) {
        // The table is bound first so that indexes 0 to 7 resolve against its fields.
        super(BankTransactions.BANK_TRANSACTIONS);

        // Arguments are stored by index in column order. Swapping two parameters of the same type,
        // such as bankId and contestId, would not be caught by the compiler.
        setValue(0, id);
        setValue(1, bankId);
        setValue(2, bankTransactionTypeId);
        setValue(3, amount);
        setValue(4, notes);
        setValue(5, contestId);
        setValue(6, createTime);
        setValue(7, updateTime);
    }
}
