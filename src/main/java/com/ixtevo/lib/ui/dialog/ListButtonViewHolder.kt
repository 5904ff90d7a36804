package com.ixtevo.lib.ui.dialog
