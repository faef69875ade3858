package com.valsadex.qcjr.model;
