/*
 * Password change request carrying the old and new passwords.
 */
package com.valsadex.qcjr.model;

/**
 * 更改密码
 */

public class ChangePasswordByoldBean {
    public String oldPassword;
    public String newPassword;
}
