package com.ixtevo.lib.take
