package com.velrovan.hebrewenglishbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.view.PendingScreen
import com.velrovan.hebrewenglishbible.view.composeWith

val tempSongImage = androidx.compose.runtime.mutableStateOf("")
@Composable fun MusicPlayerHome(mainActivity: MainActivity, navController: NavHostController) = PendingScreen("Music Player") { navController.popBackStack() }
@Composable fun SongListScreen(mainActivity: MainActivity, navController: NavHostController, category: String) = PendingScreen(category) { navController.popBackStack() }
@Composable fun ShowMoreScreen(mainActivity: MainActivity, navController: NavHostController, category: String) = PendingScreen(category) { navController.popBackStack() }
@Composable fun QueueScreen(mainActivity: MainActivity, navController: NavHostController) = PendingScreen("Queue") { navController.popBackStack() }
@Composable fun SongsearchScreen(mainActivity: MainActivity, navController: NavHostController) = PendingScreen("Search Songs") { navController.popBackStack() }
@Composable fun UserdefineplayListView(mainActivity: MainActivity, navController: NavHostController) = PendingScreen("Playlists") { navController.popBackStack() }
@Composable fun AddNewPlayList(mainActivity: MainActivity, navController: NavHostController) = PendingScreen("New Playlist") { navController.popBackStack() }
@Composable fun UserdefineSongList(mainActivity: MainActivity, navController: NavHostController, playlistId: String) = PendingScreen("Playlist") { navController.popBackStack() }
