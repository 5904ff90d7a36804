/*
 * Model type supplied to the community account binding fragment; it declares no members.
 */
package com.live.naicha.ui.biz.settings.fragment

import com.ixnetor.common.base.BaseModel

class CommunityAccountBindingModel : BaseModel {
}
