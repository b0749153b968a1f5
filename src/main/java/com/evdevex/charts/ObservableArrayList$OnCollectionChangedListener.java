package com.evdevex.charts;
