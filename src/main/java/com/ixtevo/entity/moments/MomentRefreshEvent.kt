/*
 * Empty class with no members, so an instance carries no data.
 */
package com.ixtevo.entity.moments

class MomentRefreshEvent
