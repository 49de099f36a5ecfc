/*
 * Exposes BaseUserService as a singleton, adding no behaviour.
 */
package com.braredor.squire.app.service.users;

import com.google.inject.Singleton;
import com.braredor.service.BaseUserService;

@Singleton
public class UserService extends BaseUserService
{

}
