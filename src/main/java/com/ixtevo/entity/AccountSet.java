/*
 * Keeps a list of accounts together with the index of the active one; the static factory builds a
 * set that holds a single account marked as current.
 */
package com.ixtevo.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户帐号集合，可支持多用户
 */
public class AccountSet {
    private List<Account> accounts;
    /**
     * Index into accounts of the current account; the setter does not check it against the list
     * size.
     */
    private int currentIndex;

    public List<Account> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<Account> accounts) {
        this.accounts = accounts;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    /**
     * The argument order here (token, uid, resp) differs from the Account constructor, which takes
     * (resp, uid, token).
     */
    public static AccountSet newAccountSet(String token, String uid, RespSyncMe resp) {
        AccountSet accountSet = new AccountSet();
        List<Account> accountList = new ArrayList<>();
        accountList.add(new Account(resp, uid, token));
        accountSet.setAccounts(accountList);
        accountSet.setCurrentIndex(0);
        return accountSet;
    }

}
