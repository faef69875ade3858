/*
 * Holds a mutable amount together with a fixed reference to its BonusActivity.
 */
package com.valsadex.qcjr.activity;

class BonusHolder {
    double amount;

    final  BonusActivity activity;

    BonusHolder(BonusActivity bonusActivity) {
        this.activity = bonusActivity;
    }
}
