package com.sollevia.wybx.activity.ui.mycollection;
